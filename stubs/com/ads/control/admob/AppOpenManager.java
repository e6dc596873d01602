// Stand-in for the ad-control library's AdMob app-open manager; it never shows an ad.
package com.ads.control.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
  private static final AppOpenManager instance = new AppOpenManager();
  public boolean k;
  public boolean n;
  public Application application;
  public String appResumeAdId;
  // whether the app-open ad may show on resume
  public boolean isAppResumeEnabled;

  public static AppOpenManager getInstance() {
    return instance;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
