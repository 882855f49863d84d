/*
 * Supplies UpdateCameraPosition use cases to Dagger, each built with the DisplayUtil its provider
 * returns. SetCameraPositionStateToSearchPoly takes an UpdateCameraPosition as a constructor
 * argument.
 */
package com.garraro.android.feature.search.data.map.map.logic;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateCameraPosition_Factory implements Factory<UpdateCameraPosition> {
  private final Provider<DisplayUtil> displayUtilProvider;

  public UpdateCameraPosition_Factory(Provider<DisplayUtil> displayUtilProvider) {
    this.displayUtilProvider = displayUtilProvider;
  }

  @Override
  public UpdateCameraPosition get() {
    // DisplayUtil is fetched on every get(), not held by the factory itself.
    return newInstance(displayUtilProvider.get());
  }

  public static UpdateCameraPosition_Factory create(Provider<DisplayUtil> displayUtilProvider) {
    return new UpdateCameraPosition_Factory(displayUtilProvider);
  }

  public static UpdateCameraPosition newInstance(DisplayUtil displayUtil) {
    return new UpdateCameraPosition(displayUtil);
  }
}
