// Stand-in for Glide's shortened asset-path fetcher (built, never run here).
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class k_2 {
  public k_2(AssetManager assetManager, String assetPath, int kind) {
  }
}
