/*
 * Feeds Main's ViewPager2 one MainFragment for each entry in the layouts array.
 */
package home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.main.MainFragment
import com.zalvevel.remotecontrol.universal.remote.R
import com.zalvevel.remotecontrol.universal.remote.ui.main.MainActivity

/** Main's four tabs: remote, mirror, more (cast) and history (channels). */
class MainPagerAdapter(activity: MainActivity) : FragmentStateAdapter(activity) {
    /**
     * The array order sets the tab order, so position 0 shows the remote layout.
     */
    private val layouts = intArrayOf(R.layout.fragment_remote, R.layout.fragment_mirror, R.layout.fragment_cast, R.layout.fragment_channel)

    /**
     * The tab count follows the array, so a new tab only needs a new layout here.
     */
    override fun getItemCount() = layouts.size

    override fun createFragment(position: Int): Fragment = MainFragment.newInstance(layouts[position])
}
