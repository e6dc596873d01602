/*
 * Forwards a Google rewarded ad's user-earned-reward event to the listener inside a
 * RewardCallbackAdapter, wrapping the RewardItem in an EarnedReward. The mode 0 branch and the
 * default branch do the same forwarding.
 */
package app.ads2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import adcallback.RewardCallback;
import adevents.RewardCallbackAdapter;
import reward.EarnedReward;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final int mode;
    /**
     * Held as RewardCallback but cast back to RewardCallbackAdapter when used; the constructor
     * accepts only the adapter type, so the cast holds.
     */
    public final RewardCallback listener;

    public RewardEarnedListener(final RewardCallbackAdapter listener, final int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        final int mode = this.mode;
        final RewardCallback listener = this.listener;
        switch (mode) {
            case 0:
                // With a null listener the reward is dropped without notice.
                if (listener != null) {
                    final RewardCallbackAdapter adapter = (RewardCallbackAdapter)listener;
                    adapter.listener.onRewardEarned(new EarnedReward(rewardItem));
                }
                break;
            default:
                if (listener != null) {
                    final RewardCallbackAdapter rewardAdapter = (RewardCallbackAdapter)listener;
                    rewardAdapter.listener.onRewardEarned(new EarnedReward(rewardItem));
                    break;
                }
                break;
        }
    }
}
