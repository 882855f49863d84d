/*
 * Dagger factory that builds SetToCurrentBoundariesUseCaseImpl from four Providers: a display
 * utility, a map utility, the search viewport getter and the current search params getter. The
 * providers are stored at construction. Each get resolves all four again and builds a new instance
 * through newInstance.
 */
package com.garraro.android.core.model.searchparams;

import com.garraro.android.core.map.MapUtility;
import com.garraro.android.core.modules.searchData.GetCurrentSearchParams;
import com.garraro.android.core.modules.searchData.GetSearchViewport;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetToCurrentBoundariesUseCaseImpl_Factory implements Factory<SetToCurrentBoundariesUseCaseImpl> {
  /**
   * Declared in constructor-parameter order, which get and newInstance both rely on.
   */
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<GetSearchViewport> getSearchViewportProvider;

  private final Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider;

  public SetToCurrentBoundariesUseCaseImpl_Factory(Provider<DisplayUtil> displayUtilProvider,
      Provider<MapUtility> mapUtilityProvider,
      Provider<GetSearchViewport> getSearchViewportProvider,
      Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.mapUtilityProvider = mapUtilityProvider;
    this.getSearchViewportProvider = getSearchViewportProvider;
    this.getCurrentSearchParamsProvider = getCurrentSearchParamsProvider;
  }

  @Override
  public SetToCurrentBoundariesUseCaseImpl get() {
    // Providers are called left to right, display utility first; if one throws, the later ones are
    // not called and no instance is made.
    return newInstance(displayUtilProvider.get(), mapUtilityProvider.get(), getSearchViewportProvider.get(), getCurrentSearchParamsProvider.get());
  }

  public static SetToCurrentBoundariesUseCaseImpl_Factory create(
      Provider<DisplayUtil> displayUtilProvider, Provider<MapUtility> mapUtilityProvider,
      Provider<GetSearchViewport> getSearchViewportProvider,
      Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider) {
    return new SetToCurrentBoundariesUseCaseImpl_Factory(displayUtilProvider, mapUtilityProvider, getSearchViewportProvider, getCurrentSearchParamsProvider);
  }

  /**
   * Builds directly from ready objects with no providers involved. Arguments are passed by
   * position, so their order must match the implementation's constructor.
   */
  public static SetToCurrentBoundariesUseCaseImpl newInstance(DisplayUtil displayUtil,
      MapUtility mapUtility, GetSearchViewport getSearchViewport,
      GetCurrentSearchParams getCurrentSearchParams) {
    return new SetToCurrentBoundariesUseCaseImpl(displayUtil, mapUtility, getSearchViewport, getCurrentSearchParams);
  }
}
