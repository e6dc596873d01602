/*
 * Draws a horizontal row of dots with one marked selected, either as filled circles in two colours
 * or, when both drawable resources are given, as drawables. The constructor reads styled
 * attributes and computes each dot's x centre once into the dots list, reversing it under
 * right-to-left layout. onMeasure sizes the view from dot size, spacing and count, and onDraw
 * walks the dots list. setSelectedIndex rebuilds that list with a new selected flag and the same
 * positions. setIndicatorMaxCount changes only maxCount, while the dots list is filled only in the
 * constructor.
 */
package com.zalvevel.remotecontrol.universal.remote.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zalvevel.remotecontrol.universal.remote.R
import indicator.IndicatorDot

class IndicatorView(context: Context, attrs: AttributeSet) :
    View(context, attrs) {

    /**
     * Number of dots, 5 unless the attribute overrides it.
     */
    private var maxCount = 5
    private var unselectedColor = Color.BLACK
    private var selectedColor = Color.WHITE
    /**
     * Width in pixels of one dot's slot; circles use half of it as radius.
     */
    private var dotSize = 10
    /**
     * Used both as the measured view height and as the bottom edge of drawable bounds.
     */
    private var dotHeight = 10
    private var dotSpacing = 10
    private var selectedIndex = 0
    /**
     * -1 means no resource was given; drawables are used only when both ids are set.
     */
    private var selectedResId = -1
    private var unselectedResId = -1
    private val paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private var dots = ArrayList<IndicatorDot>()

    init {
        // Attributes are read by index within the styleable array, and the typed array is recycled
        // in finally even if a read throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.attrIdsFirst, 0, 0).apply {
            try {
                maxCount = getInteger(9, maxCount)
                unselectedColor = getColor(
                    3,
                    ContextCompat.getColor(getContext(), R.color.indicator_unselected)
                )
                selectedColor = getColor(
                    1,
                    ContextCompat.getColor(getContext(), R.color.indicator_selected)
                )
                // These defaults are a fixed 10 pixels rather than the field values.
                dotSize = getDimensionPixelSize(8, 10)
                dotHeight = getDimensionPixelSize(5, 10)
                dotSpacing = getDimensionPixelSize(7, 10)
                selectedIndex = getInteger(6, selectedIndex)
                selectedResId = getResourceId(2, -1)
                unselectedResId = getResourceId(4, -1)

                for (index in 0 until maxCount) {
                    // Add the dot in the center of the rectangle that contains this dot's contents.
                    val position: Int = index * (dotSize + dotSpacing) + dotSize / 2

                    // With dotSize 10 and dotSpacing 10, the centres are 5, 25, 45 and so on; if
                    // selectedIndex is outside 0 until maxCount, no dot starts selected.
                    dots.add(IndicatorDot(position, index == selectedIndex))
                }

                // Reversing moves each position together with its flag, so the first drawing is
                // unchanged, but setSelectedIndex counts by list index, so afterwards index 0
                // marks the rightmost dot.
                if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    dots.reverse()
                }

            } finally {
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!dots.isNullOrEmpty()) {
            dots.forEach {
                val radius = dotSize
                val position = it.position
                val center = height / 2
                var resId = if (it.selected) selectedResId else unselectedResId
                val customResource =
                    selectedResId != -1 && unselectedResId != -1
                var drawable: Drawable? = null

                if (customResource) {

                    if (resId != -1) {
                        // The drawable is loaded again on every draw and spans dotSize wide,
                        // centred on the dot, from 0 to dotHeight.
                        drawable = ContextCompat.getDrawable(context, resId)
                        drawable?.setBounds(
                            position - (radius / 2), 0, position + (radius / 2),
                            dotHeight
                        )
                    }

                    drawable?.draw(canvas)

                } else {
                    paint.color = if (it.selected) selectedColor else unselectedColor

                    // Circles are centred vertically at half the view height.
                    canvas.drawCircle(
                        position.toFloat(),
                        center.toFloat(),
                        (radius / 2).toFloat(),
                        paint
                    )
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // For 5 dots of size 10 with spacing 10, this gives 50 + 40 = 90 pixels; the measure specs
        // from the parent are not consulted.
        val desiredWidth = (dotSize * maxCount) + (dotSpacing * (maxCount - 1))
        val measuredWidth = desiredWidth
        val measuredHeight = dotHeight

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    fun setIndicatorMaxCount(count: Int) {
        maxCount = count
        invalidate()
    }

    fun setSelectedIndex(index: Int) {
        // Each dot keeps its position, and only the dot at list index index becomes selected.
        dots = ArrayList(dots.mapIndexed { i, dot -> IndicatorDot(dot.position, i == index) })
        invalidate()
    }
}
