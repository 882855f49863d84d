/*
 * Builds MapHomeCardIsExpanded objects for Dagger. Each get() resolves a MapHomeCardStateHolder
 * and constructs a new MapHomeCardIsExpanded around it. The holder type is the same one
 * CollapseMapHomeCard_Factory takes, and whether both receive one instance depends on that
 * provider's binding.
 */
package com.garraro.android.feature.search.ui.activity.logic;

import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapHomeCardIsExpanded_Factory implements Factory<MapHomeCardIsExpanded> {
  private final Provider<MapHomeCardStateHolder> mapHomeCardStateHolderProvider;

  public MapHomeCardIsExpanded_Factory(
      Provider<MapHomeCardStateHolder> mapHomeCardStateHolderProvider) {
    this.mapHomeCardStateHolderProvider = mapHomeCardStateHolderProvider;
  }

  @Override
  public MapHomeCardIsExpanded get() {
    return newInstance(mapHomeCardStateHolderProvider.get());
  }

  public static MapHomeCardIsExpanded_Factory create(
      Provider<MapHomeCardStateHolder> mapHomeCardStateHolderProvider) {
    return new MapHomeCardIsExpanded_Factory(mapHomeCardStateHolderProvider);
  }

  public static MapHomeCardIsExpanded newInstance(
      MapHomeCardStateHolder mapHomeCardStateHolder) {
    return new MapHomeCardIsExpanded(mapHomeCardStateHolder);
  }
}
