package app.onboarding.ads

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class NativeAdRunCoroutine(
    private val fragment: OnboardingFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Ties the load step to the fragment: it runs while the fragment is started.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, NativeAdLoadCoroutine(fragment))
    }
}
