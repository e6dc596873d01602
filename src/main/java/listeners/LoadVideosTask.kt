package listeners

import app.ui.listeners.ListVideoCallback
import app.util.Formatter2
import com.zalvevel.remotecontrol.universal.remote.ui.function.ListVideoActivity
import kotlinx.coroutines.CoroutineScope

/** Loads the videos for the list; the second argument is the unused continuation slot. */
class LoadVideosTask(
    private val activity: ListVideoActivity,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is never used; the work runs in whatever coroutine launched this task.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Formatter2.watchVideos(activity, ListVideoCallback(activity, 0))
    }
}
