/*
 * Supplies GetCompliantDyosCanvasPath objects to Dagger with no dependencies. Every get call
 * constructs a new instance, so this factory keeps nothing between calls.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCompliantDyosCanvasPath_Factory implements Factory<GetCompliantDyosCanvasPath> {
  @Override
  public GetCompliantDyosCanvasPath get() {
    return newInstance();
  }

  public static GetCompliantDyosCanvasPath_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCompliantDyosCanvasPath newInstance() {
    return new GetCompliantDyosCanvasPath();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class delays building the single factory until create first touches it,
     * and JVM class initialization makes that one-time setup thread-safe.
     */
    static final GetCompliantDyosCanvasPath_Factory INSTANCE = new GetCompliantDyosCanvasPath_Factory();
  }
}
