// Stand-in for the ad-control library's banner handler (a BannerAdCallback).
package bannerui;

import banner.BannerAdCallback;

public interface BannerAdHandler extends BannerAdCallback {
}
