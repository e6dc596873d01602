// Stand-in for AdMob's InitializationStatus (carries nothing here).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
