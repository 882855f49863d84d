/*
 * Produces a GISHomeMarkerRenderer from an AppState, a MapIconCache and a StatsDTiming. Each is
 * resolved from its provider on every get() and passed to
 * AndroidModule.provideHomeMarkerRenderUtil. The static helper owns the module call and the null
 * check, so callers holding all three objects can use it without the factory. No renderer is
 * cached between calls.
 */
package com.garraro.android.dagger;

import com.garraro.android.activity.map.MapIconCache;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.model.AppState;
import com.garraro.android.util.GISHomeMarkerRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideHomeMarkerRenderUtilFactory implements Factory<GISHomeMarkerRenderer> {
  private final AndroidModule module;

  private final Provider<AppState> appStateProvider;

  /**
   * Holds the MapIconCache provider; its value reaches the static helper as iconCache.
   */
  private final Provider<MapIconCache> bitmapCacheProvider;

  /**
   * Holds the StatsDTiming provider; its value reaches the static helper as statsDTiming.
   */
  private final Provider<StatsDTiming> statsDProvider;

  public AndroidModule_ProvideHomeMarkerRenderUtilFactory(AndroidModule module,
      Provider<AppState> appStateProvider, Provider<MapIconCache> bitmapCacheProvider,
      Provider<StatsDTiming> statsDProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
    this.bitmapCacheProvider = bitmapCacheProvider;
    this.statsDProvider = statsDProvider;
  }

  @Override
  public GISHomeMarkerRenderer get() {
    // Resolution order is AppState, then the icon cache, then the timing object. The module method
    // runs only once all three providers have returned.
    return provideHomeMarkerRenderUtil(module, appStateProvider.get(), bitmapCacheProvider.get(), statsDProvider.get());
  }

  public static AndroidModule_ProvideHomeMarkerRenderUtilFactory create(AndroidModule module,
      Provider<AppState> appStateProvider, Provider<MapIconCache> bitmapCacheProvider,
      Provider<StatsDTiming> statsDProvider) {
    return new AndroidModule_ProvideHomeMarkerRenderUtilFactory(module, appStateProvider, bitmapCacheProvider, statsDProvider);
  }

  /**
   * Passes the three objects to the module in the order AppState, icon cache, timing. A null
   * renderer from the module becomes a NullPointerException.
   */
  public static GISHomeMarkerRenderer provideHomeMarkerRenderUtil(AndroidModule instance,
      AppState appState, MapIconCache iconCache, StatsDTiming statsDTiming) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeMarkerRenderUtil(appState, iconCache, statsDTiming));
  }
}
