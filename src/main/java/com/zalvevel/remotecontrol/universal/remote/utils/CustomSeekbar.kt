/*
 * Extends StepSeekBar to paint its own rounded track and filled progress bar. When customPadding
 * is on, it also draws a filled rounded bubble with a downward pointer and a "N%" label above the
 * thumb. The constructor reads styled attributes, configures the paints and top padding, registers
 * the bar as its own change listener, and measures the initial progress text. onDraw uses these
 * measurements to place the bubble and label. onProgressChanged snaps every change to the nearest
 * multiple of steps and remeasures the label width, while textHeight stays as measured at
 * construction.
 */
package com.zalvevel.remotecontrol.universal.remote.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.content.res.TypedArray
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.zalvevel.remotecontrol.universal.remote.R
import app.util.StepSeekBar

class CustomSeekbar(context: Context, attrs: AttributeSet?) : StepSeekBar(context, attrs) {

    /**
     * Label text colour; the resource default is replaced by the attribute if one is set.
     */
    private var strokeColor = ContextCompat.getColor(this.context, R.color.seekbar_label_text)
    private var textSize = resources.getDimension(R.dimen.seekbar_label_text_size)
    private var topPadding = resources.getDimensionPixelSize(R.dimen.seekbar_label_top_padding)
    /**
     * Controls both whether the top padding is replaced and whether the bubble and label are
     * drawn.
     */
    private var customPadding = true
    /**
     * Fill colour of the bubble, read from attribute index 0 with the seekbar_progress colour as
     * default.
     */
    private var textColor = 0

    private val textPaint = TextPaint()
    private val bubblePaint = TextPaint()
    private val bubbleRect = RectF()
    private val trackPaint = Paint()
    private val progressPaint = Paint()
    private val cornerRadius = 20f
    /**
     * Label width, updated on every progress change.
     */
    private var textWidth = 0f
    /**
     * Set once in init from the bounds of the initial progress text.
     */
    private val textHeight: Int

    init {
        val r = Rect()
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.attrIdsSecond,
                0, 0
        ).apply {
            try {
                readAttributes(this)
            } finally {
                recycle()
            }
        }

        // Only the top padding is replaced; left, right and bottom keep their layout values.
        if (customPadding) {
            setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
        }

        textPaint.flags = Paint.ANTI_ALIAS_FLAG
        textPaint.color = strokeColor
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = textSize

        bubblePaint.flags = Paint.ANTI_ALIAS_FLAG
        bubblePaint.color = textColor
        bubblePaint.style = Paint.Style.STROKE
        bubblePaint.strokeWidth = 5f

        trackPaint.apply {
            color = ContextCompat.getColor(context, R.color.seekbar_track)
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        progressPaint.apply {
            color = ContextCompat.getColor(context, R.color.seekbar_progress)
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        // Registers this bar as its own listener so that onProgressChanged below runs on every
        // change.
        setOnSeekBarChangeListener(this)

        // Width and height are measured on the bare number, while drawLabel appends a percent
        // sign.
        textWidth = textPaint.measureText("$progress")

        textPaint.getTextBounds(
                "$progress",
                0,
                progress.toString().length,
                r
        )
        textHeight = r.height()
    }

    private fun readAttributes(array: TypedArray) {
        strokeColor = array.getColor(
                7,
                ContextCompat.getColor(context, R.color.seekbar_label_text)
        )

        textSize = array.getDimension(
                8,
                resources.getDimension(R.dimen.seekbar_label_text_size)
        )

        topPadding = array.getDimensionPixelSize(
                9,
                resources.getDimensionPixelSize(R.dimen.seekbar_label_top_padding)
        )

        customPadding = array.getBoolean(
                5,
                true
        )

        textColor = array.getColor(
                0,
                ContextCompat.getColor(context, R.color.seekbar_progress)
        )

        // steps is the divisor in onProgressChanged, so it must not be zero.
        steps = array.getColor(
                6,
                1
        )
    }

    private fun drawBubble(canvas: Canvas, left: Float, right: Float, top: Float) {
        // Both values are integer divisions: for a textHeight of 30, each is 10.
        val bubbleHeight = textHeight / 3
        val bubbleWidth = textHeight / 3

        // With textHeight 30, the box extends 30 pixels beyond left and right, and runs from top
        // minus 40 to top plus 13, because 10 / 3 is 3 in integers.
        bubbleRect.set(
            left - bubbleWidth - 20f,
            top - textHeight - bubbleHeight,
            right + bubbleWidth + 20f,
            (bubbleWidth / 3) + top + bubbleHeight
        )
        // FILL is set on each call, overriding the STROKE style given in init.
        bubblePaint.style = Paint.Style.FILL
        canvas.drawRoundRect(bubbleRect, 10f, 10f, bubblePaint)

        // The pointer is a triangle with a 40-pixel base along top, centred between left and
        // right, and its tip 30 pixels lower.
        val path = Path().apply {
            moveTo((left + right) / 2 - 20f, top)
            lineTo((left + right) / 2 + 20f, top)
            lineTo((left + right) / 2, top + 30)
            close()
        }
        canvas.drawPath(path, bubblePaint)
    }

    private fun drawLabel(canvas: Canvas, x: Float, y: Float) {
        // The text is centred on x because textAlign is CENTER, and y is its baseline.
        canvas.drawText(
            "$progress%",
            x,
            y,
            textPaint
        )
    }

    override fun onDraw(canvas: Canvas) {
        synchronized(this) {
            val width = width.toFloat()
            val height = height.toFloat()
            // progress / max as a fraction from 0 to 1; 50 of 100 gives 0.5.
            val percent = progress.toFloat() / max
            val left = 0f + paddingLeft
            val right = width - paddingRight
            // The track is a 20-pixel strip that ends 10 pixels above the bottom edge of the view.
            val top = height - 30f
            val bottom = top + 20f
            val progressRect = RectF(left, top, right, bottom)
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, trackPaint)
            // End of the filled part of the track
            progressRect.right = (width - paddingLeft - paddingRight) * percent + paddingLeft
            // The same rectangle is redrawn with its right edge moved: for a width of 300,
            // paddings of 20 and a fraction of 0.5, the edge is 260 * 0.5 + 20 = 150.
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)

            if (customPadding) {

                // Horizontal centre of the thumb drawable's current bounds, used as the anchor for
                // the label.
                val middle = thumb.current.bounds.centerX().toFloat()
                // Baseline one third of a text height below the text height, plus 2.5; for a
                // textHeight of 30, this is 42.5.
                val y = ((textHeight + textHeight / 3).toFloat()) + 2.5f
                // Estimated left and right edges of the label around the thumb, shifted by the
                // paddings and half the thumb's minimum width.
                val leftMargin = middle - (textWidth / 2) + paddingLeft - (thumb.minimumWidth / 2)
                val rightMargin = middle + (textWidth / 2) + paddingRight - (thumb.minimumWidth / 2)

                when {
                    // The label would cross the left padding, so x is moved right from the thumb
                    // centre.
                    leftMargin < paddingLeft -> {
                        val x = (middle - leftMargin +
                                paddingLeft + thumb.minimumWidth / 6)

                        drawBubble(canvas, x - (textWidth / 2), x + (textWidth / 2), y)
                        drawLabel(canvas, x, y)
                    }
                    // The label would pass the right padding, so x is pulled back to the left.
                    rightMargin > width - paddingRight -> {
                        val x = middle -
                                (rightMargin - width) -
                                thumb.minimumWidth / 2 +
                                (thumb.minimumWidth / 3)

                        drawBubble(canvas, x - (textWidth / 2), x + (textWidth / 2), y)
                        drawLabel(canvas, x, y)
                    }
                    else -> {
                        // For a middle of 100 and a thumb minimum width of 40, x is 100 + 20 - 5 =
                        // 115, using integer division on the width parts.
                        val x = middle + thumb.minimumWidth / 2 - (thumb.minimumWidth / 8)

                        drawBubble(canvas, leftMargin, rightMargin, y)
                        drawLabel(canvas, x, y)
                    }
                }
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progressInt: Int, fromUser: Boolean) {
        // Snap the progress to a multiple of steps
        val nearestStep = progressInt / steps * steps
        // The progress goes to the nearer of the two multiples around it: with steps 5, 12 becomes
        // 10 and 13 becomes 15.
        val step1 = nearestStep / steps * steps
        // step1 equals nearestStep, the multiple at or below progressInt; nextStep is the multiple
        // above it.
        val nextStep = steps + step1

        val nextDiff = nextStep - progressInt
        val prevDiff = progressInt - step1

        // A tie keeps the lower step: with steps 4, progress 6 is 2 from both 4 and 8, and becomes
        // 4.
        val progressValue = if (prevDiff > nextDiff) {
            nextStep
        } else {
            step1
        }

        // A snapped value is already a multiple of steps, so it maps to itself here.
        progress = progressValue
        // The label width is taken from the raw progressInt, not from the snapped value.
        textWidth = textPaint.measureText("$progressInt")
    }
}
