// Stand-in for the app's anonymous banner callbacks, merged by kind (2: the splash banner; it does nothing).
package callback

import admanager.AdCallback

class BannerAdCallback(kind: Int) : AdCallback()
