package tutorial

import android.view.View
import com.zalvevel.remotecontrol.universal.remote.ui.tutorial.HowToRemoteActivity

/** Type 0 (Next) shows the next page and closes the tutorial on the last; type 1 (Skip) closes it. */
class TutorialClickListener(private val activity: HowToRemoteActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val vp = activity.binding.vp
        // With no adapter the limit is -1, so Next closes. With three pages, Next on index 2
        // closes.
        if (type == 0 && vp.currentItem < (vp.adapter?.itemCount ?: 0) - 1) {
            vp.currentItem = vp.currentItem + 1
        } else {
            activity.finish()
        }
    }
}
