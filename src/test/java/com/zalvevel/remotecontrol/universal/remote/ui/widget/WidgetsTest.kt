/*
 * Renders IndicatorView and CustomSeekbar from attribute sets built in code, then checks their
 * measured size, drawn pixels and stepped progress. NATIVE graphics mode makes draw produce real
 * pixels that the tests can sample.
 */
package com.zalvevel.remotecontrol.universal.remote.ui.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.zalvevel.remotecontrol.universal.remote.R
import com.zalvevel.remotecontrol.universal.remote.utils.CustomSeekbar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun indicator(): IndicatorView {
        // Sets up three dots, each 10 px wide, 4 px apart and 12 px tall. The second dot (index 1)
        // is selected in red and the others are green.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.indicatorMaxCount, "3")
            .addAttribute(R.attr.indicatorSelectedIndex, "1")
            .addAttribute(R.attr.indicatorDotSize, "10px")
            .addAttribute(R.attr.indicatorDotSpacing, "4px")
            .addAttribute(R.attr.indicatorDotHeight, "12px")
            .addAttribute(R.attr.indicatorSelectedColor, "#FF0000")
            .addAttribute(R.attr.indicatorUnselectedColor, "#00FF00")
            .build()
        return IndicatorView(context, attrs)
    }

    private fun drawnColours(view: IndicatorView): List<Int> {
        // measure(0, 0) passes UNSPECIFIED for both sides, so the view picks its own size.
        view.measure(0, 0)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Dot i starts at i × 14 px, so x = 5, 19 and 33 are the three dot centres and y = 6 is
        // the middle of the 12 px height.
        return listOf(5, 19, 33).map { bitmap.getPixel(it, 6) }
    }

    @Test
    fun indicatorMeasuresItsRowAndMarksTheSelectedDot() {
        val view = indicator()
        view.measure(0, 0)
        // The width is 38 px, made of three dots and the two gaps between them. The height comes
        // from the dot height attribute, not the dot size.
        assertEquals(3 * 10 + 2 * 4, view.measuredWidth)
        assertEquals(12, view.measuredHeight)
        assertEquals(listOf(GREEN, RED, GREEN), drawnColours(view))
    }

    @Test
    @Config(qualifiers = "ar-ldrtl")
    fun indicatorReversesItsDotsUnderRtl() {
        val view = indicator()
        // Under right-to-left layout, index 0 is drawn at the right end, x = 33.
        view.setSelectedIndex(0)
        assertEquals(listOf(GREEN, GREEN, RED), drawnColours(view))
        assertEquals(View.LAYOUT_DIRECTION_RTL, context.resources.configuration.layoutDirection)
    }

    @Test
    fun seekbarSnapsProgressToTheNearestStep() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.seekbarSteps, "5").build()
        val seekbar = CustomSeekbar(context, attrs)
        // 13 lies between the multiples of 5, 10 and 15, and comes back as the nearer one, 15.
        seekbar.progress = 13
        assertEquals(15, seekbar.progress)
    }

    private companion object {
        /**
         * These are the opaque ARGB values of the colours set in indicator(). toInt keeps the bit
         * pattern of a literal too large for Int.
         */
        const val RED = 0xFFFF0000.toInt()
        const val GREEN = 0xFF00FF00.toInt()
    }
}
