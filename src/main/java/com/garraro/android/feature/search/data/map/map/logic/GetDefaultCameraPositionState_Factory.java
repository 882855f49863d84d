/*
 * Makes GetDefaultCameraPositionState objects, which have no dependencies, through a single lazily
 * created factory. GetDefaultLatLngBounds and SetCameraPositionStateToSearchPoly both take this
 * use case type.
 */
package com.garraro.android.feature.search.data.map.map.logic;

import dagger.internal.Factory;

public final class GetDefaultCameraPositionState_Factory implements Factory<GetDefaultCameraPositionState> {
  @Override
  public GetDefaultCameraPositionState get() {
    return newInstance();
  }

  public static GetDefaultCameraPositionState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDefaultCameraPositionState newInstance() {
    return new GetDefaultCameraPositionState();
  }

  private static final class InstanceHolder {
    static final GetDefaultCameraPositionState_Factory INSTANCE = new GetDefaultCameraPositionState_Factory();
  }
}
