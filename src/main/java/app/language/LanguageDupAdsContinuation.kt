/*
 * Gives the activity's secondary native ad helper its ad container, shimmer loading view and
 * callback. It then runs DupNativeAdLoader each time the activity reaches STARTED. This setup must
 * come first, because repeatOnLifecycle suspends until the lifecycle is destroyed.
 */
package app.language

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvevel.remotecontrol.universal.remote.ui.language.LanguageDupActivity

class LanguageDupAdsContinuation(
    private val activity: LanguageDupActivity
) {

    suspend fun invoke() {
        val helper = this.activity.secondaryNativeHelper
        val frAds = this.activity.binding().frAds
        helper.setAdContainer(frAds)
        val facebookShimmerView = this.activity.binding().includedAdLoading.shimmerContainerNative
        helper.setShimmerLayout(facebookShimmerView)
        helper.setAdCallback(this.activity.adCallback)
        this.activity.repeatOnLifecycle(Lifecycle.State.STARTED, DupNativeAdLoader(this.activity, null))
    }
}
