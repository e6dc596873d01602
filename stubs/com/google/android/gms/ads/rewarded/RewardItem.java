// Stand-in for AdMob's RewardItem (type only: the code passes it on unread).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
