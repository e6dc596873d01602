package app.onboarding.ads

import kotlinx.coroutines.CoroutineScope
import lifecyclerun.LifecycleRunner

class NativeAdRunCoroutine(
    private val fragment: OnboardingFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Ties the load step to the fragment through LifecycleRunner.runWhileActive.
        LifecycleRunner.runWhileActive(fragment, NativeAdLoadCoroutine(fragment))
    }
}
