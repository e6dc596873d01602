// Stand-in for Crashlytics' user metadata: the session id and the writer its keys are reported to.
package metadata

import app.rollout.RolloutReporter

class UserMetadataStore(val id: String, val reporter: RolloutReporter)
