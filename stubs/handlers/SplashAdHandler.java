// Stand-in for the ad-control library's MAX splash-ad handler.
package handlers;

import adcallback.AdEventCallback;

public interface SplashAdHandler extends AdEventCallback {
}
