/*
 * Dagger members injector for GmapController. It holds four providers: feature flags (Bouncer),
 * app state, the GIS personalization use case and the foreground location manager. injectMembers
 * calls each provider once and writes the results into the controller's fields in declaration
 * order. Each field also has a static setter that can be used alone.
 */
package com.garraro.android.map;

import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GmapController_MembersInjector implements MembersInjector<GmapController> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider;

  /**
   * The providers are stored, not resolved here, so no dependency is created until injectMembers
   * runs.
   */
  public GmapController_MembersInjector(Provider<Bouncer> bouncerProvider,
      Provider<AppState> appStateProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider) {
    this.bouncerProvider = bouncerProvider;
    this.appStateProvider = appStateProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * This factory method takes the same four providers as the constructor.
   */
  public static MembersInjector<GmapController> create(Provider<Bouncer> bouncerProvider,
      Provider<AppState> appStateProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider) {
    return new GmapController_MembersInjector(bouncerProvider, appStateProvider, gisPersonalizationUseCaseProvider, locationManagerProvider);
  }

  /**
   * This makes four provider calls per invocation, so injecting the same controller twice asks
   * every provider again.
   */
  @Override
  public void injectMembers(GmapController instance) {
    injectBouncer(instance, bouncerProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Each static setter is a bare field assignment with no null check. Passing null leaves the
   * field null.
   */
  public static void injectBouncer(GmapController instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectAppState(GmapController instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectGisPersonalizationUseCase(GmapController instance,
      GISPersonalizationUseCase gisPersonalizationUseCase) {
    instance.gisPersonalizationUseCase = gisPersonalizationUseCase;
  }

  /**
   * This sets the location manager field, which the injector fills last.
   */
  public static void injectLocationManager(GmapController instance,
      LegacyRedfinForegroundLocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
