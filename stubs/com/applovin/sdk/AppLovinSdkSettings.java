// Stand-in for AppLovin's SDK settings: verbose logging is a no-op here.
package com.applovin.sdk;

public class AppLovinSdkSettings {
  public void setVerboseLogging(boolean verbose) {
  }
}
