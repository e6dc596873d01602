// Stand-in for the ad-control library's wrapper from its AdMob callback to a show/load callback: the next
// action is the ad's dismissal, a splash-ready ad is ready, errors are wrapped.
package ads

import adevents.SplashAdCallback
import app.ads3.AdCallbackBase
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.ads.control.AdsError

open class AdsCallbackWrapper(val listener: AdCallbackBase, kind: Int) : SplashAdCallback() {
    override fun onNextAction() = listener.onAdDismissed()

    override fun onAdSplashReady() = listener.onAdReady()

    override fun onAdFailedToLoad(error: LoadAdError?) = listener.onAdFailedToLoad(error?.let { AdsError(it) })

    override fun onAdFailedToShow(error: AdError?) = listener.onAdFailedToShow(AdsError(error))

    override fun onAdClicked() = listener.onAdClicked()

    override fun onAdClosed() = listener.onAdClosed()
}
