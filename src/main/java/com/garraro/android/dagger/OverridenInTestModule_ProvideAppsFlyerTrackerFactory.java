/*
 * Dagger factory that produces an AppsFlyerTracker from three dependencies. Each get resolves the
 * Application, Bouncer and HeaderService providers in that order and passes them to
 * provideAppsFlyerTracker on the module's static INSTANCE. Every call therefore asks the module
 * again, and any reuse of the tracker depends on component scoping rather than this class. The
 * static method lets callers pass values they have already resolved. On both paths, a null return
 * fails with a NullPointerException from checkNotNullFromProvides.
 */
package com.garraro.android.dagger;

import android.app.Application;

import com.garraro.android.analytics.marketing.AppsFlyerTracker;
import com.garraro.android.service.HeaderService;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverridenInTestModule_ProvideAppsFlyerTrackerFactory implements Factory<AppsFlyerTracker> {
  private final Provider<Application> applicationProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<HeaderService> headerServiceProvider;

  public OverridenInTestModule_ProvideAppsFlyerTrackerFactory(
      Provider<Application> applicationProvider, Provider<Bouncer> bouncerProvider,
      Provider<HeaderService> headerServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.bouncerProvider = bouncerProvider;
    this.headerServiceProvider = headerServiceProvider;
  }

  @Override
  public AppsFlyerTracker get() {
    return provideAppsFlyerTracker(applicationProvider.get(), bouncerProvider.get(), headerServiceProvider.get());
  }

  public static OverridenInTestModule_ProvideAppsFlyerTrackerFactory create(
      Provider<Application> applicationProvider, Provider<Bouncer> bouncerProvider,
      Provider<HeaderService> headerServiceProvider) {
    return new OverridenInTestModule_ProvideAppsFlyerTrackerFactory(applicationProvider, bouncerProvider, headerServiceProvider);
  }

  public static AppsFlyerTracker provideAppsFlyerTracker(Application application, Bouncer bouncer,
      HeaderService headerService) {
    return Preconditions.checkNotNullFromProvides(OverridenInTestModule.INSTANCE.provideAppsFlyerTracker(application, bouncer, headerService));
  }
}
