// Stand-in for the ad-control library's MAX banner callback.
package banner;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.LoadAdError;

public interface BannerAdCallback {
  void onClick();

  void onDisplayed();

  void onLoadFailed(LoadAdError error);

  void onLoaded(MaxAdView adView);
}
