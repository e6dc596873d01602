package actions

import androidx.viewpager2.widget.ViewPager2
import com.zalvevel.remotecontrol.universal.remote.ui.main.MainActivity

/** The app's page callbacks by type: 4 keeps Main's title and tabs on the shown page; 3 (intro) and 5 (tutorial) do nothing. */
class PageChangeActions(private val target: Any, private val type: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // The target is cast only for type 4, so other types may hold any target; position is the
        // page index.
        if (type == 4) (target as MainActivity).selectTab(position)
    }
}
