// Stand-in for the ad-control library's MAX native-ad handler.
package handlers;

import adcallback.AdEventCallback;

public interface NativeAdHandler extends AdEventCallback {
}
