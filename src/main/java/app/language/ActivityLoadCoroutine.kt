package app.language

import com.zalvevel.remotecontrol.universal.remote.ui.language.LanguageActivity
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Runs [AdsLoadCoroutine] bound to the activity's lifecycle. */
class ActivityLoadCoroutine(
    private val activity: LanguageActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lfoActivity = activity
        // Ad state collection follows the activity's lifecycle: it runs while the screen is started.
        lfoActivity.repeatOnLifecycle(Lifecycle.State.STARTED, AdsLoadCoroutine(lfoActivity))
    }
}
