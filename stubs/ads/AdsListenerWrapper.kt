// Stand-in for the ad-control library's wrapper from its MAX splash callbacks to a show/load callback: the
// close is the ad's dismissal, a ready ad is ready, errors are wrapped.
package ads

import admanager.InterstitialCallback
import app.ads3.AdCallbackBase
import com.applovin.mediation.MaxError
import com.ads.control.AdsError
import handlers.SplashAdHandler

class AdsListenerWrapper(val listener: AdCallbackBase, kind: Int) : InterstitialCallback(), SplashAdHandler {
    override fun onAdFailedToLoad(error: MaxError?) = listener.onAdFailedToLoad(error?.let { AdsError(it) })

    override fun onAdReady() = listener.onAdReady()

    override fun showAd() = listener.onAdReady()

    override fun onAdClicked() = listener.onAdClicked()

    override fun onAdClosed() = listener.onAdDismissed()
}
