package app.language

import com.zalvevel.remotecontrol.universal.remote.ui.language.LanguageActivity
import kotlinx.coroutines.CoroutineScope
import lifecyclescope.LifecycleBlocks

/** Runs [AdsLoadCoroutine] bound to the activity's lifecycle. */
class ActivityLoadCoroutine(
    private val activity: LanguageActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lfoActivity = activity
        // Ad state collection follows the activity's lifecycle through LifecycleBlocks.
        LifecycleBlocks.runInLifecycle(lfoActivity, AdsLoadCoroutine(lfoActivity))
    }
}
