// Stand-in for the ad-control library's reward adapter: it holds the callback that hears the reward.
package adevents;

import adcallback.RewardCallback;

public class RewardCallbackAdapter extends RewardCallback {
  public final RewardCallback listener;

  public RewardCallbackAdapter(RewardCallback listener) {
    this.listener = listener;
  }
}
