// Stand-in for the ad-control library's reward callback.
package adcallback;

import reward.EarnedReward;

public abstract class RewardCallback {
  public void onRewardEarned(EarnedReward reward) {
  }
}
