// Stand-in for AdMob's AdValue (the value of a paid event; carries nothing here).
package com.google.android.gms.ads;

public class AdValue {
}
