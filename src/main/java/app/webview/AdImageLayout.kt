/*
 * Hosts a single ImageView that fills the layout, centered, with adjustViewBounds set so it keeps
 * its aspect ratio. Every constructor builds it the same way. getMainImage exposes it within the
 * module, and destroy clears its drawable and detaches it.
 */
package app.webview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

class AdImageLayout : RelativeLayout {

    private lateinit var imageView: ImageView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        imageView = ImageView(context)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ).apply { addRule(RelativeLayout.CENTER_IN_PARENT) }
        imageView.layoutParams = layoutParams
        imageView.adjustViewBounds = true
        addView(imageView)
        requestLayout()
    }

    /**
     * The parent is checked first. A second call finds no parent, so it only clears the drawable
     * again.
     */
    fun destroy() {
        imageView.setImageDrawable(null)
        val parent = imageView.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(imageView)
        }
    }

    internal fun getMainImage(): ImageView = imageView
}
