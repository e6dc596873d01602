// Stand-in for the ad-control library's loaded native ad (type only).
package app.admodel;

public class NativeAdItem {
}
