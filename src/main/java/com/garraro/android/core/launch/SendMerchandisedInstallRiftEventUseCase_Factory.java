/*
 * Builds SendMerchandisedInstallRiftEventUseCase objects from providers of an AppsFlyerTracker,
 * RedfinDispatchers and a RiftDispatcher. create stores the providers. get resolves them in that
 * order and passes the values to newInstance, which calls the constructor, so each get returns a
 * new use case.
 */
package com.garraro.android.core.launch;

import com.garraro.android.core.analytics.dispatchers.RiftDispatcher;
import com.garraro.android.core.analytics.marketing.AppsFlyerTracker;
import com.garraro.android.core.coroutines.RedfinDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendMerchandisedInstallRiftEventUseCase_Factory implements Factory<SendMerchandisedInstallRiftEventUseCase> {
  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  /**
   * Holds RedfinDispatchers, not a RiftDispatcher; the similar names refer to different types.
   */
  private final Provider<RedfinDispatchers> redfinDispatcherProvider;

  private final Provider<RiftDispatcher> riftDispatcherProvider;

  public SendMerchandisedInstallRiftEventUseCase_Factory(
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<RedfinDispatchers> redfinDispatcherProvider,
      Provider<RiftDispatcher> riftDispatcherProvider) {
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.redfinDispatcherProvider = redfinDispatcherProvider;
    this.riftDispatcherProvider = riftDispatcherProvider;
  }

  /**
   * Providers resolve left to right, so a throwing AppsFlyerTracker provider stops the other two
   * from being resolved.
   */
  @Override
  public SendMerchandisedInstallRiftEventUseCase get() {
    return newInstance(appsFlyerTrackerProvider.get(), redfinDispatcherProvider.get(), riftDispatcherProvider.get());
  }

  public static SendMerchandisedInstallRiftEventUseCase_Factory create(
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<RedfinDispatchers> redfinDispatcherProvider,
      Provider<RiftDispatcher> riftDispatcherProvider) {
    return new SendMerchandisedInstallRiftEventUseCase_Factory(appsFlyerTrackerProvider, redfinDispatcherProvider, riftDispatcherProvider);
  }

  /**
   * Parameter order matches the constructor; all three types differ, so a reordering is caught at
   * compile time.
   */
  public static SendMerchandisedInstallRiftEventUseCase newInstance(
      AppsFlyerTracker appsFlyerTracker, RedfinDispatchers redfinDispatcher,
      RiftDispatcher riftDispatcher) {
    return new SendMerchandisedInstallRiftEventUseCase(appsFlyerTracker, redfinDispatcher, riftDispatcher);
  }
}
