package com.zalvevel.remotecontrol.universal.remote;

/**
 * Attribute id arrays for styled attribute lookup; a value's index in its array is its position in
 * the returned set.
 */
public final class R$styleable {
  public static final int[] primaryAttrs;
  public static final int[] secondaryAttrs;

  static {
    // Reordering these entries shifts the index of every attribute after the change.
    primaryAttrs = new int[] { 2130968618, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085,
            2130969086, 2130969087, 2130969518, 2130969675, 2130969697, 2130969771 };
    secondaryAttrs = new int[] { 2130968704, 2130968705, 2130968744, 2130969279, 2130969753, 2130969755, 2130969817,
            2130969916, 2130969989, 2130969991 };
  }
}
