// Stand-in for a shortened AdMob checksums listener: it records the checksums it gets.
package com.google.android.gms.internal.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class zzaye implements PackageManager.OnChecksumsReadyListener {
  public List<ApkChecksum> checksums;

  @Override
  public void onChecksumsReady(List<ApkChecksum> checksums) {
    this.checksums = checksums;
  }
}
