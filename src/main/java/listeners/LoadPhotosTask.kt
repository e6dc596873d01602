package listeners

import app.ui.listeners.ListPhotoCallback
import app.util.Formatter2
import com.zalvevel.remotecontrol.universal.remote.ui.function.ListPhotoActivity
import kotlinx.coroutines.CoroutineScope

/** Loads the photos for the list; the second argument is the unused continuation slot. */
class LoadPhotosTask(
    private val activity: ListPhotoActivity,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is never used; the work runs in whatever coroutine launched this task.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Formatter2.loadImages(activity, ListPhotoCallback(activity, 0))
    }
}
