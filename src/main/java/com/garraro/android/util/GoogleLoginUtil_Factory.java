/*
 * Dagger factory for GoogleLoginUtil through its injected three-argument constructor, which leaves
 * the registration reason null. Each get() reads the activity, client provider and stats timing
 * from their providers and builds a new instance. create wraps the providers; newInstance builds
 * directly from given values.
 */
package com.garraro.android.util;

import android.app.Activity;

import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.dagger.GoogleApiClientProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleLoginUtil_Factory implements Factory<GoogleLoginUtil> {
  private final Provider<Activity> activityProvider;

  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<StatsDTiming> statsDProvider;

  public GoogleLoginUtil_Factory(Provider<Activity> activityProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<StatsDTiming> statsDProvider) {
    this.activityProvider = activityProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.statsDProvider = statsDProvider;
  }

  @Override
  public GoogleLoginUtil get() {
    // Each call reads all three providers anew, so repeated calls yield separate GoogleLoginUtil
    // objects.
    return newInstance(activityProvider.get(), googleApiClientProvider.get(), statsDProvider.get());
  }

  public static GoogleLoginUtil_Factory create(Provider<Activity> activityProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<StatsDTiming> statsDProvider) {
    return new GoogleLoginUtil_Factory(activityProvider, googleApiClientProvider, statsDProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers.
   */
  public static GoogleLoginUtil newInstance(Activity activity,
      GoogleApiClientProvider googleApiClientProvider, StatsDTiming statsD) {
    return new GoogleLoginUtil(activity, googleApiClientProvider, statsD);
  }
}
