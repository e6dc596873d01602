// Stand-in for androidx.core's accessibility node provider bridge from API 26.
package accessibility

import app.tracking.MultiTypeHolder

/**
 * Unlike androidx.core's bridge, extra-data requests are not forwarded here.
 */
class NodeProviderApi26(holder: MultiTypeHolder) : NodeProviderLegacy(holder)
