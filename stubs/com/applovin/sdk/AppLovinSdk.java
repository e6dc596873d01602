// Stand-in for the AppLovin SDK entry point: records the mediation provider, the debugger request and
// initialization; initialization completes on the main looper.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
  private static final AppLovinSdk instance = new AppLovinSdk();
  public static boolean initialized;
  private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
  public String mediationProvider;
  public boolean mediationDebuggerShown;

  public interface SdkInitializationListener {
    void onSdkInitialized(AppLovinSdkConfiguration configuration);
  }

  public static AppLovinSdk getInstance(Context context) {
    return instance;
  }

  public static void initializeSdk(Context context, SdkInitializationListener listener) {
    initialized = true;
    new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
  }

  public void showMediationDebugger() {
    mediationDebuggerShown = true;
  }

  public AppLovinSdkSettings getSettings() {
    return settings;
  }

  public void setMediationProvider(String provider) {
    mediationProvider = provider;
  }
}
