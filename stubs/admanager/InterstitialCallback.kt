// Stand-in for the ad-control library's MAX interstitial callback (an ads.AdCallback).
package admanager

import ads.AdCallback

open class InterstitialCallback : AdCallback()
