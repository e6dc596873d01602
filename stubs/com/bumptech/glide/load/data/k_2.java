// Stand-in for Glide's shortened asset-path fetcher.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class k_2 {
  public final AssetManager assetManager;
  public final String assetPath;
  public final int kind;

  public k_2(AssetManager assetManager, String assetPath, int kind) {
    this.assetManager = assetManager;
    this.assetPath = assetPath;
    this.kind = kind;
  }
}
