/*
 * Supplies NotificationsTracker objects whose only dependency is a MobileConfigUseCase; get
 * resolves it from the stored provider on each call, and newInstance builds the tracker.
 */
package com.garraro.android.analytics.notifications;

import com.garraro.android.mobileConfig.MobileConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsTracker_Factory implements Factory<NotificationsTracker> {
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  /**
   * Storing the provider rather than its value puts off resolving MobileConfigUseCase until get is
   * called.
   */
  public NotificationsTracker_Factory(Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  @Override
  public NotificationsTracker get() {
    return newInstance(mobileConfigUseCaseProvider.get());
  }

  public static NotificationsTracker_Factory create(
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new NotificationsTracker_Factory(mobileConfigUseCaseProvider);
  }

  public static NotificationsTracker newInstance(MobileConfigUseCase mobileConfigUseCase) {
    return new NotificationsTracker(mobileConfigUseCase);
  }
}
