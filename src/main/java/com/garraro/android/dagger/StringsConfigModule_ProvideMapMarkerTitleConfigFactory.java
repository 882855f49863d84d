/*
 * Supplies a MapMarkerConfig by resolving a Context and delegating to
 * StringsConfigModule.INSTANCE.provideMapMarkerTitleConfig; get() and the static method share that
 * single path.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.model.map.MapMarkerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringsConfigModule_ProvideMapMarkerTitleConfigFactory implements Factory<MapMarkerConfig> {
  /**
   * Read only inside get(), so the Context is not resolved until a config is first requested.
   */
  private final Provider<Context> contextProvider;

  public StringsConfigModule_ProvideMapMarkerTitleConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MapMarkerConfig get() {
    return provideMapMarkerTitleConfig(contextProvider.get());
  }

  public static StringsConfigModule_ProvideMapMarkerTitleConfigFactory create(
      Provider<Context> contextProvider) {
    return new StringsConfigModule_ProvideMapMarkerTitleConfigFactory(contextProvider);
  }

  /**
   * Callable without a factory instance; throws NullPointerException if the module returns null.
   */
  public static MapMarkerConfig provideMapMarkerTitleConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideMapMarkerTitleConfig(context));
  }
}
