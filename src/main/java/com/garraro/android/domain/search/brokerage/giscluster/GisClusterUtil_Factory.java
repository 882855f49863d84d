/*
 * Builds GisClusterUtil objects from a DisplayUtil provider. get() resolves the DisplayUtil and
 * constructs a new util on every call, with no caching in this class. create and newInstance are
 * the static forms with and without the provider.
 */
package com.garraro.android.domain.search.brokerage.giscluster;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GisClusterUtil_Factory implements Factory<GisClusterUtil> {
  private final Provider<DisplayUtil> displayUtilProvider;

  public GisClusterUtil_Factory(Provider<DisplayUtil> displayUtilProvider) {
    this.displayUtilProvider = displayUtilProvider;
  }

  @Override
  public GisClusterUtil get() {
    return newInstance(displayUtilProvider.get());
  }

  public static GisClusterUtil_Factory create(Provider<DisplayUtil> displayUtilProvider) {
    return new GisClusterUtil_Factory(displayUtilProvider);
  }

  public static GisClusterUtil newInstance(DisplayUtil displayUtil) {
    return new GisClusterUtil(displayUtil);
  }
}
