package app.language

import app.lifecycle.LifecycleHelper
import com.zalvevel.remotecontrol.universal.remote.ui.language.LanguageDupActivity

class LanguageDupAdsContinuation(
    private val activity: LanguageDupActivity
) {

    /**
     * Container, shimmer and callback are set before the loader starts under the activity
     * lifecycle.
     */
    suspend fun invoke() {
        val helper = this.activity.secondaryNativeHelper.value
        val frAds = this.activity.binding().frAds
        helper.setAdContainer(frAds)
        val facebookShimmerView = this.activity.binding().includeShimmer.shimmerContainerNative
        helper.setShimmerLayout(facebookShimmerView)
        helper.setAdCallback(this.activity.adCallback)
        LifecycleHelper.runInLifecycle(this.activity, DupNativeAdLoader(this.activity, null))
    }
}
