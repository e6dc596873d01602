/*
 * Moves a view vertically to follow a running window-insets animation. applyInsetsTranslation
 * finds the first animation whose type mask includes bit 8. It sets translationY by interpolating
 * between startOffset and 0 with that animation's interpolated fraction. Only the first match
 * counts; with none, the translation is left as it is.
 */
package app.ui.sheet;

import android.view.View;
import android.view.WindowInsets;

import app.animation.Interpolation;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Iterator;
import java.util.List;

public final class InsetsTranslator {
  public final View view;
  public int lastOffset;
  public WindowInsets lastInsets;
  public int startOffset;
  public final int[] location = new int[2];

  public InsetsTranslator(View view) {
    this.view = view;
  }

  public final void applyInsetsTranslation(WindowInsetsCompat now, List prevList) {
    Iterator iterator = prevList.iterator();

    while(iterator.hasNext()) {
      WindowInsetsAnimationCompat prev = (WindowInsetsAnimationCompat) iterator.next();
      if ((prev.getTypeMask() & 8) != 0) {
        view.setTranslationY(Interpolation.lerp(prev.getInterpolatedFraction(), startOffset, 0));
        break;
      }
    }

  }

}
