// Stand-in for the ad-control library's native-ad store: a load completes with nothing cached.
package ads

import adstate.AdLoadState
import adstate.CompletedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

object NativeAdRepository {
    fun observeNative(primaryId: String, secondaryId: String, enabled: Boolean): Flow<AdLoadState> = flowOf(CompletedState)

    fun getCachedNative(primaryId: String, secondaryId: String, enabled: Boolean, layoutId: Int, layoutOption: Any?): Any? = null
}
