// Stand-in for AppLovin MAX's banner view (type only: handed on as it is).
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
  public MaxAdView(Context context) {
    super(context);
  }
}
