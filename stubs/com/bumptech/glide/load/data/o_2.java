// Stand-in for Glide's shortened content-resolver fetcher (built, never run here).
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class o_2 extends e_2 {
  public o_2(ContentResolver contentResolver, Uri uri, int kind) {
  }
}
