// Stand-in for Material's animation helper: linear interpolation.
package app.animation;

public final class Interpolation {
  private Interpolation() {}

  public static float lerp(float fraction, int start, int end) {
    return start + fraction * (end - start);
  }
}
