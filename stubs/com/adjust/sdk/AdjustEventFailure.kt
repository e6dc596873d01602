// Stand-in for the Adjust SDK's event failure: the failure message.
package com.adjust.sdk

class AdjustEventFailure(val message: String?) {
    override fun toString(): String = "Message: $message"
}
