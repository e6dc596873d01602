/*
 * Shows four unticked questions with a native ad slot, and leaves for the intro when emptyText is
 * tapped. ResourceProvider builds the ad helper and the adapter lazily on first use. setup runs
 * from BaseActivity.onCreate after the binding exists, wires both, and launches the ad load last.
 */
package com.zalvevel.remotecontrol.universal.remote.ui.question

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.databinding.QuestionActivityBinding
import app.question.QuestionAdapter
import app.question.QuestionItem
import app.question.ResourceProvider
import app.question.loadAdsWithActivityCoroutine
import base.BaseActivity
import com.zalvevel.remotecontrol.universal.remote.R
import com.zalvevel.remotecontrol.universal.remote.ui.intro.IntroActivity
import kotlinx.coroutines.launch
import nativead.NativeAdHelper

/** First run, after the language: a few questions to tick (not stored), then the intro. */
class QuestionActivity : BaseActivity<QuestionActivityBinding>(R.layout.question_activity) {
    val adsPreferences get() = appPreferences
    /**
     * Both getters read these Lazies, so each object is made once per activity; a provider value
     * of another type fails the cast.
     */
    val nativeAdLazy: Lazy<Any> = lazy(ResourceProvider(this, 0))
    val questionAdapterLazy: Lazy<Any> = lazy(ResourceProvider(this, 1))

    val nativeAdHelper: NativeAdHelper
        get() = nativeAdLazy.value as NativeAdHelper

    val questionAdapter: QuestionAdapter
        get() = questionAdapterLazy.value as QuestionAdapter

    override fun setup() {
        nativeAdHelper.setAdContainer(binding.frame)
        nativeAdHelper.setShimmerLayout(binding.searchInclude.shimmerContainerNative)
        binding.recycler.adapter = questionAdapter
        questionAdapter.submitList(intArrayOf(R.string.question_1, R.string.question_2, R.string.question_3, R.string.question_4).map { QuestionItem(it, false) })
        binding.emptyText.setOnClickListener {
            startActivity(Intent(this, IntroActivity::class.java))
            // Finishing removes this screen from the back stack, so back on the intro does not
            // return here.
            finish()
        }
        lifecycleScope.launch { loadAdsWithActivityCoroutine(this@QuestionActivity) }
    }
}
