/*
 * Supplies a MapMarkerConfig by passing the Android Context from contextProvider to
 * StringsConfigModule.INSTANCE.provideMapMarkerTitleConfig. The type built is MapMarkerConfig,
 * although the factory and method names say MapMarkerTitle. get() repeats the Context lookup and
 * module call on each invocation.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.garraro.android.core.model.map.MapMarkerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StringsConfigModule_ProvideMapMarkerTitleConfigFactory implements Factory<MapMarkerConfig> {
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
   * A null from the module is rejected with a NullPointerException by checkNotNullFromProvides.
   */
  public static MapMarkerConfig provideMapMarkerTitleConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideMapMarkerTitleConfig(context));
  }
}
