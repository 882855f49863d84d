/*
 * Dagger factory for GoogleLoginUtil: get() pulls an Activity and a GoogleApiClientProvider from
 * its providers on each call and hands them to newInstance. newInstance uses the two-argument
 * constructor, so instances built here always have a null registration reason.
 */
package com.garraro.android.core.util;

import android.app.Activity;

import com.garraro.android.core.dagger.GoogleApiClientProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleLoginUtil_Factory implements Factory<GoogleLoginUtil> {
  private final Provider<Activity> activityProvider;

  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  public GoogleLoginUtil_Factory(Provider<Activity> activityProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider) {
    this.activityProvider = activityProvider;
    this.googleApiClientProvider = googleApiClientProvider;
  }

  @Override
  public GoogleLoginUtil get() {
    // Each call builds a new GoogleLoginUtil; this factory caches no instance.
    return newInstance(activityProvider.get(), googleApiClientProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs.
   */
  public static GoogleLoginUtil_Factory create(Provider<Activity> activityProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider) {
    return new GoogleLoginUtil_Factory(activityProvider, googleApiClientProvider);
  }

  public static GoogleLoginUtil newInstance(Activity activity,
      GoogleApiClientProvider googleApiClientProvider) {
    return new GoogleLoginUtil(activity, googleApiClientProvider);
  }
}
