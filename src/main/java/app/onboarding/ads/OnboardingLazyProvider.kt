/*
 * Builds the fragment's lazy values by index: 0 gives the native ad helper, 1 the host activity,
 * and any other index the data binding. Building the helper reads the activity through
 * activityLazy and reads the ad preferences, so it needs the fragment attached to an
 * OnBoardingActivity host. Each value is built once, by the Lazy that wraps this provider.
 */
package app.onboarding.ads

import adsetup.NativeAdFactory
import androidx.databinding.DataBindingUtil
import com.zalvevel.remotecontrol.universal.remote.R
import com.zalvevel.remotecontrol.universal.remote.ui.intro.IntroActivity as OnBoardingActivity
import config.NativeLayoutConfig
import app.databinding.NativeFullScreenFragmentBinding as FragmentOnboardNativeBinding

class OnboardingLazyProvider(
    private val fragment: OnboardingFragment,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> {
                // With the custom layout flag on, the factory gets a specific layout for the ad
                // control; otherwise it gets null.
                val nativeAdControl = if (NativeLayoutConfig.useCustomLayout()) {
                    R.layout.medium_native_ad_medium_call_to_action_on_bottom
                } else null
                val activity = fragment.activityLazy.value as OnBoardingActivity
                val appPrefs = fragment.appPrefs
                val backupEnabled = appPrefs.isNativeBackupEnabled()
                val mainEnabled = appPrefs.isNativeMainEnabled()
                val nativeAdId = "ca-app-pub-0000000000000000/4444444444"
                val mrecAdId = "ca-app-pub-0000000000000000/1111111111"

                // The helper gets the same layoutResId the coroutine uses for its cache lookups,
                // and the fragment itself as an argument.
                NativeAdFactory.create(
                    activity,
                    nativeAdId,
                    backupEnabled,
                    fragment.layoutResId,
                    mrecAdId,
                    mainEnabled,
                    false,
                    false,
                    fragment,
                    nativeAdControl
                )
            }
            1 ->
                fragment.requireActivity() as OnBoardingActivity
            else -> {
                // Inflated with no parent and attach false, so the root comes back unattached for
                // onCreateView to return.
                val layoutInflater = fragment.layoutInflater
                // Inflates native_full_screen_fragment on first access of the binding.
                DataBindingUtil.inflate<FragmentOnboardNativeBinding>(layoutInflater, R.layout.native_full_screen_fragment, null, false)
            }
        }
    }
}
