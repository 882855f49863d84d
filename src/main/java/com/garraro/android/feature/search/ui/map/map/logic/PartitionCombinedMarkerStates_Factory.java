/*
 * Supplies PartitionCombinedMarkerStates objects, one of the inputs GetHomeMarkers_Factory
 * resolves; get builds a new one through newInstance each time, while create returns the single
 * factory held in InstanceHolder.
 */
package com.garraro.android.feature.search.ui.map.map.logic;

import dagger.internal.Factory;

public final class PartitionCombinedMarkerStates_Factory implements Factory<PartitionCombinedMarkerStates> {
  @Override
  public PartitionCombinedMarkerStates get() {
    return newInstance();
  }

  public static PartitionCombinedMarkerStates_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartitionCombinedMarkerStates newInstance() {
    return new PartitionCombinedMarkerStates();
  }

  private static final class InstanceHolder {
    static final PartitionCombinedMarkerStates_Factory INSTANCE = new PartitionCombinedMarkerStates_Factory();
  }
}
