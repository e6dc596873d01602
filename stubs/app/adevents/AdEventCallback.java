// Stand-in for the ad-control library's interstitial bookkeeping: when the last interstitial showed.
package app.adevents;

public class AdEventCallback {
  public static long lastInterstitialTime;
}
