// Stand-in for the ad-control library's native preloader: the queue and counters its listener updates.
package app.preload

import app.admodel.NativeAdItem
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class NativeAdPreloader {
    val completedCount = AtomicInteger()
    val requestCount = AtomicInteger()
    val isLoading = AtomicBoolean()
    val adQueue: java.util.Deque<NativeAdItem> = ConcurrentLinkedDeque()

    fun onQueueChanged() {
    }

    // event is PreloadedAd or PreloadFinished
    fun onEvent(event: Any) {
    }
}
