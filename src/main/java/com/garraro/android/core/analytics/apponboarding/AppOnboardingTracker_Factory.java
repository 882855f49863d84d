/*
 * Builds AppOnboardingTracker objects for Dagger; get and newInstance each return a new tracker,
 * and create returns one shared factory.
 */
package com.garraro.android.core.analytics.apponboarding;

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

  /**
   * Holder idiom: INSTANCE is made once, when create first touches this class.
   */
  private static final class InstanceHolder {
    static final AppOnboardingTracker_Factory INSTANCE = new AppOnboardingTracker_Factory();
  }
}
