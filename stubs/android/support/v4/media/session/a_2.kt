// Stand-in for a shortened support-library helper: layout params with one rule.
package android.support.v4.media.session

import android.widget.RelativeLayout

object a_2 {
    @JvmStatic
    fun f(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams =
        RelativeLayout.LayoutParams(width, height).apply { addRule(rule) }
}
