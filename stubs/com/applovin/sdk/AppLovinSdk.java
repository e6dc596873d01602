// Stand-in for the AppLovin SDK entry point: initialization completes on the main looper; the mediation
// provider and debugger calls do nothing here.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
  private static final AppLovinSdk instance = new AppLovinSdk();
  private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

  public interface SdkInitializationListener {
    void onSdkInitialized(AppLovinSdkConfiguration configuration);
  }

  public static AppLovinSdk getInstance(Context context) {
    return instance;
  }

  public static void initializeSdk(Context context, SdkInitializationListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
  }

  /**
   * No debugger UI opens here, unlike the real SDK.
   */
  public void showMediationDebugger() {
  }

  public AppLovinSdkSettings getSettings() {
    return settings;
  }

  public void setMediationProvider(String provider) {
  }
}
