// The app's own banner callbacks, one class for each kind (2: the splash banner; it does nothing).
package callback

import admanager.AdCallback

/**
 * The kind argument is not kept, so every instance behaves the same.
 */
class BannerAdCallback(kind: Int) : AdCallback()
