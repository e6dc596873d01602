// Stand-in for Play in-app review's result receiver: any result completes the launch task.
package review

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import com.google.android.gms.tasks.TaskCompletionSource

class ReviewResultReceiver(handler: Handler, private val source: TaskCompletionSource<Void>) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        source.trySetResult(null)
    }
}
