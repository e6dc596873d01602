// Stand-in for the ad-control library's loaded-ad holder (type only).
package app.admodel;

public class LoadedAd {
}
