/*
 * Builds a tutorial screen: a view pager filled by HowToRemoteAdapter, a dots indicator tied to
 * that pager, a page-change callback on the pager, and click listeners on the next and skip
 * buttons.
 */
package com.zalvevel.remotecontrol.universal.remote.ui.tutorial

import actions.PageChangeActions
import onboarding.OnboardingAdapter as HowToRemoteAdapter
import base.BaseActivity
import com.zalvevel.remotecontrol.universal.remote.R
import databinding.ActivityHowToRemoteBinding
import tutorial.TutorialClickListener

class HowToRemoteActivity : BaseActivity<ActivityHowToRemoteBinding>(R.layout.activity_how_to_remote) {

    override fun setup() {
        with(binding) {
            // Initialize view pager
            vp.adapter = HowToRemoteAdapter(this@HowToRemoteActivity, 1)

            // Add dotted indicator
            dotsIndicator.attachTo(vp)

            // Add page change listener
            vp.registerOnPageChangeCallback(PageChangeActions(this@HowToRemoteActivity, 5))

            // Add click listeners
            nextButton.setOnClickListener(TutorialClickListener(this@HowToRemoteActivity, 0))
            // Both buttons use the same listener class and are told apart only by the second
            // argument, 0 for next and 1 for skip.
            skipButton.setOnClickListener(TutorialClickListener(this@HowToRemoteActivity, 1))
        }
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
