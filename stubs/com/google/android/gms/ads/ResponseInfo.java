// Stand-in for AdMob's ResponseInfo (a LoadAdError constructor parameter; carries nothing here).
package com.google.android.gms.ads;

public class ResponseInfo {
}
