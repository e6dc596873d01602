/*
 * Feeds ViewPager2 the pages of two flows, chosen by type. Each title string resource becomes a
 * PageFragment, which reads the title back from its arguments. For type 0, one extra position
 * after the titles holds an OnboardingFragment.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.OnboardingFragmentBinding
import app.onboarding.ads.OnboardingFragment
import com.zalvevel.remotecontrol.universal.remote.R

/** The pages of the intro (type 0, ending on the onboard4 page) and of the how-to tutorial (type 1). */
class OnboardingAdapter(activity: FragmentActivity, private val type: Int) : FragmentStateAdapter(activity) {
    private val titles = if (type == 0) {
        intArrayOf(R.string.intro_1, R.string.intro_2, R.string.intro_3)
    } else {
        intArrayOf(R.string.tutorial_1, R.string.tutorial_2, R.string.tutorial_3)
    }

    /**
     * Type 0 has four pages, positions 0 to 3, and position 3 is the extra OnboardingFragment.
     * Type 1 has only the three titled pages.
     */
    override fun getItemCount() = if (type == 0) titles.size + 1 else titles.size

    /**
     * Position titles.size (3) exists only for type 0, because type 1's item count stops at 2.
     */
    override fun createFragment(position: Int): Fragment = if (position == titles.size) {
        OnboardingFragment()
    } else {
        PageFragment().apply { arguments = bundleOf(TITLE to titles[position]) }
    }

    /** A picture and a text; the host's own buttons and dots lead through the pages. */
    class PageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // Inflated with no parent; the fragment machinery attaches the returned root itself.
            val binding = DataBindingUtil.inflate<OnboardingFragmentBinding>(inflater, R.layout.onboarding_fragment, null, false)
            binding.titleLabel.setText(requireArguments().getInt(TITLE))
            binding.indicator.visibility = View.GONE
            binding.buttonRow.visibility = View.GONE
            return binding.root
        }
    }

    companion object {
        const val TITLE = "TITLE"
    }
}
