// Stand-in for Glide's shortened content-resolver fetcher.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class o_2 extends e_2 {
  public final ContentResolver contentResolver;
  public final Uri uri;
  public final int kind;

  public o_2(ContentResolver contentResolver, Uri uri, int kind) {
    this.contentResolver = contentResolver;
    this.uri = uri;
    this.kind = kind;
  }
}
