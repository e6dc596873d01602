package providers

import ads.NativeAdsManager
import android.app.Activity

/**
 * Builds the native-ad manager of a media or device screen. The key names the screen (9 cast
 * photo, 10 cast video, 11 photo list, 12 video list, 13 device search).
 */
class AdsManagerProvider(
    private val activity: Activity,
    key: Int
) : () -> Any {
    /**
     * The key is not used here; each call returns a new manager.
     */
    override fun invoke(): Any = NativeAdsManager(activity)
}
