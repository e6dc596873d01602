// The app's own load listeners for the ad-control library, one class for each kind (6: the intro native
// reload); it does nothing with the result, so a failed load is not requested again.
package app.adcallbacks

import app.ads3.AdListener

/**
 * The kind argument is not kept, so every instance behaves the same.
 */
class LoadCallback(kind: Int) : AdListener()
