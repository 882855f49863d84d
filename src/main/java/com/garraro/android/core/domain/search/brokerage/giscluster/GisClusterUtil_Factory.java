/*
 * Builds GisClusterUtil objects, each wrapping a DisplayUtil taken from the stored provider when
 * get() runs. create wraps a provider in a new factory, and newInstance takes a DisplayUtil
 * directly.
 */
package com.garraro.android.core.domain.search.brokerage.giscluster;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GisClusterUtil_Factory implements Factory<GisClusterUtil> {
  private final Provider<DisplayUtil> displayUtilProvider;

  public GisClusterUtil_Factory(Provider<DisplayUtil> displayUtilProvider) {
    this.displayUtilProvider = displayUtilProvider;
  }

  @Override
  public GisClusterUtil get() {
    return new GisClusterUtil(displayUtilProvider.get());
  }

  public static GisClusterUtil_Factory create(Provider<DisplayUtil> displayUtilProvider) {
    return new GisClusterUtil_Factory(displayUtilProvider);
  }

  public static GisClusterUtil newInstance(DisplayUtil displayUtil) {
    return new GisClusterUtil(displayUtil);
  }
}
