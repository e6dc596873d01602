// Stand-in for the ad-control library's AppLovin init listener (nothing to do once the SDK is up).
package listener

import ads.AdsInitCallback
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration

class SdkInitListener(callback: AdsInitCallback, kind: Int) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
    }
}
