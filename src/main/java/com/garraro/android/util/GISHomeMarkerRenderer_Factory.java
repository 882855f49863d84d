/*
 * Dagger factory for GISHomeMarkerRenderer. It holds providers for the renderer's three
 * dependencies and resolves them only when get is called.
 */
package com.garraro.android.util;

import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.domain.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GISHomeMarkerRenderer_Factory implements Factory<GISHomeMarkerRenderer> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<StatsDTiming> statsDProvider;

  private final Provider<GisHomeMarkerFactory> gisHomeMarkerFactoryProvider;

  public GISHomeMarkerRenderer_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<StatsDTiming> statsDProvider,
      Provider<GisHomeMarkerFactory> gisHomeMarkerFactoryProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.statsDProvider = statsDProvider;
    this.gisHomeMarkerFactoryProvider = gisHomeMarkerFactoryProvider;
  }

  @Override
  public GISHomeMarkerRenderer get() {
    // Each call pulls one value from every provider and builds a new renderer. Whether those
    // dependencies are shared between renderers depends on the providers' own scoping.
    return newInstance(loginManagerProvider.get(), statsDProvider.get(),
        gisHomeMarkerFactoryProvider.get());
  }

  public static GISHomeMarkerRenderer_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<StatsDTiming> statsDProvider,
      Provider<GisHomeMarkerFactory> gisHomeMarkerFactoryProvider) {
    return new GISHomeMarkerRenderer_Factory(loginManagerProvider, statsDProvider,
        gisHomeMarkerFactoryProvider);
  }

  /**
   * Builds a renderer directly from dependencies already at hand, in the constructor's argument
   * order, without going through providers.
   */
  public static GISHomeMarkerRenderer newInstance(LoginManager loginManager,
      StatsDTiming statsD, GisHomeMarkerFactory gisHomeMarkerFactory) {
    return new GISHomeMarkerRenderer(loginManager, statsD, gisHomeMarkerFactory);
  }
}
