/*
 * A base SeekBar that also implements its own change listener, with final empty touch callbacks so
 * that subclasses supply only onProgressChanged; steps starts at 1.
 */
package app.util

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

abstract class StepSeekBar(context: Context, set: AttributeSet?) :
    AppCompatSeekBar(context, set), SeekBar.OnSeekBarChangeListener {

    var steps = 1
    final override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    final override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
