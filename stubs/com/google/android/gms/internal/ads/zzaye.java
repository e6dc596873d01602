// Stand-in for a shortened AdMob checksums listener: the checksums it gets are not used here.
package com.google.android.gms.internal.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class zzaye implements PackageManager.OnChecksumsReadyListener {
  @Override
  public void onChecksumsReady(List<ApkChecksum> checksums) {
  }
}
