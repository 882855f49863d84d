/*
 * Builds AppOnboardingTracker objects with no dependencies; create() shares one factory held in a
 * holder class that is loaded on first use, yet each get() still constructs a new tracker.
 */
package com.garraro.android.analytics.apponboarding;

import dagger.internal.Factory;

public final class AppOnboardingTracker_Factory implements Factory<AppOnboardingTracker> {
  @Override
  public AppOnboardingTracker get() {
    return newInstance();
  }

  public static AppOnboardingTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppOnboardingTracker newInstance() {
    return new AppOnboardingTracker();
  }

  private static final class InstanceHolder {
    private static final AppOnboardingTracker_Factory INSTANCE = new AppOnboardingTracker_Factory();
  }
}
