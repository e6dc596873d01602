// Stand-in for the ad-control library's reward wrapper around AdMob's RewardItem.
package reward;

import com.google.android.gms.ads.rewarded.RewardItem;

public class EarnedReward {
  public final RewardItem rewardItem;

  public EarnedReward(RewardItem rewardItem) {
    this.rewardItem = rewardItem;
  }
}
