// Stand-in for the ad-control library's splash callback type (an AdCallback the splash timers take).
package adevents;

import adcallback.AdCallback;

public abstract class SplashAdCallback extends AdCallback {
}
