// Stand-in for AppLovin MAX's MaxReward (type only: passed on unread).
package com.applovin.mediation;

public interface MaxReward {
}
