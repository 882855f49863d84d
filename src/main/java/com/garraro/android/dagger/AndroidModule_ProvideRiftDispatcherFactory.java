/*
 * Supplies RiftDispatcher instances by resolving seven dependencies and passing them to
 * AndroidModule.provideRiftDispatcher. The dependencies are the bouncer, app state, analytics
 * repository, batch controller and three trackers. Nothing is resolved until get(). Each get()
 * resolves all providers again and calls the module again, so this class holds no dispatcher
 * between calls. A null from the module becomes a NullPointerException through
 * checkNotNullFromProvides at the point of provision.
 */
package com.garraro.android.dagger;

import com.garraro.android.analytics.GTMTracker;
import com.garraro.android.analytics.RiftBatchController;
import com.garraro.android.analytics.dispatchers.RiftDispatcher;
import com.garraro.android.analytics.marketing.AppsFlyerTracker;
import com.garraro.android.model.AppState;
import com.garraro.android.repo.AnalyticsRepository;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.RefTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideRiftDispatcherFactory implements Factory<RiftDispatcher> {
  private final AndroidModule module;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<RiftBatchController> riftBatchControllerProvider;

  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<GTMTracker> gtmTrackerProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory cannot fail because
   * a dependency is unavailable.
   */
  public AndroidModule_ProvideRiftDispatcherFactory(AndroidModule module,
      Provider<Bouncer> bouncerProvider, Provider<AppState> appStateProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RiftBatchController> riftBatchControllerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<RefTracker> refTrackerProvider, Provider<GTMTracker> gtmTrackerProvider) {
    this.module = module;
    this.bouncerProvider = bouncerProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.riftBatchControllerProvider = riftBatchControllerProvider;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.gtmTrackerProvider = gtmTrackerProvider;
  }

  @Override
  public RiftDispatcher get() {
    // Providers are resolved left to right, bouncer first and the last tracker last. Any exception
    // stops the chain before the module method is reached.
    return provideRiftDispatcher(module, bouncerProvider.get(), appStateProvider.get(), analyticsRepositoryProvider.get(), riftBatchControllerProvider.get(), appsFlyerTrackerProvider.get(), refTrackerProvider.get(), gtmTrackerProvider.get());
  }

  public static AndroidModule_ProvideRiftDispatcherFactory create(AndroidModule module,
      Provider<Bouncer> bouncerProvider, Provider<AppState> appStateProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RiftBatchController> riftBatchControllerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<RefTracker> refTrackerProvider, Provider<GTMTracker> gtmTrackerProvider) {
    return new AndroidModule_ProvideRiftDispatcherFactory(module, bouncerProvider, appStateProvider, analyticsRepositoryProvider, riftBatchControllerProvider, appsFlyerTrackerProvider, refTrackerProvider, gtmTrackerProvider);
  }

  /**
   * Static entry that bypasses the Providers; the parameters go to the module in the same order
   * they arrive, and the null check still applies to the result.
   */
  public static RiftDispatcher provideRiftDispatcher(AndroidModule instance, Bouncer bouncer,
      AppState appState, AnalyticsRepository analyticsRepository,
      RiftBatchController riftBatchController, AppsFlyerTracker appsFlyerTracker,
      RefTracker refTracker, GTMTracker gtmTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideRiftDispatcher(bouncer, appState, analyticsRepository, riftBatchController, appsFlyerTracker, refTracker, gtmTracker));
  }
}
