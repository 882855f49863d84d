/*
 * Factory for GISHomeMarkerRenderer that holds providers for its LoginManager and
 * GisHomeMarkerFactory, and hands their current values to the renderer's constructor when asked.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.domain.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GISHomeMarkerRenderer_Factory implements Factory<GISHomeMarkerRenderer> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GisHomeMarkerFactory> gisHomeMarkerFactoryProvider;

  public GISHomeMarkerRenderer_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<GisHomeMarkerFactory> gisHomeMarkerFactoryProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.gisHomeMarkerFactoryProvider = gisHomeMarkerFactoryProvider;
  }

  @Override
  public GISHomeMarkerRenderer get() {
    // The providers are read on each call rather than at construction, so every get() builds a new
    // renderer from whatever the providers return at that moment.
    return newInstance(loginManagerProvider.get(), gisHomeMarkerFactoryProvider.get());
  }

  public static GISHomeMarkerRenderer_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<GisHomeMarkerFactory> gisHomeMarkerFactoryProvider) {
    return new GISHomeMarkerRenderer_Factory(loginManagerProvider, gisHomeMarkerFactoryProvider);
  }

  /**
   * Builds a renderer directly from instances the caller already has, bypassing the providers
   * entirely.
   */
  public static GISHomeMarkerRenderer newInstance(LoginManager loginManager,
      GisHomeMarkerFactory gisHomeMarkerFactory) {
    return new GISHomeMarkerRenderer(loginManager, gisHomeMarkerFactory);
  }
}
