// Stand-in for AppLovin's SDK configuration (carries nothing here).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
