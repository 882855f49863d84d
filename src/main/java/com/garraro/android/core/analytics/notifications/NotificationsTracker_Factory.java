/*
 * Produces NotificationsTracker objects for Dagger, each built around the MobileConfigUseCase
 * returned by the single provider this factory holds. The provider is resolved inside get rather
 * than in the constructor. As a result, the dependency is fetched only when a tracker is
 * requested, and it is fetched again on every request.
 */
package com.garraro.android.core.analytics.notifications;

import com.garraro.android.core.mobileConfig.MobileConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsTracker_Factory implements Factory<NotificationsTracker> {
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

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
