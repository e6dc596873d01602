// Stand-in for the ad-control library's native-ad flow: it emits no ad (null).
package ads

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

fun loadAdFlow(primaryId: String, secondaryId: String, enabled: Boolean): Flow<Any?> = flowOf(null)
