// Stand-in for the app's anonymous load listeners of the ad-control library, merged by kind (6: the intro
// native reload); it does nothing with the result, so a failed load is not requested again.
package app.adcallbacks

import app.ads3.AdListener

class LoadCallback(kind: Int) : AdListener()
