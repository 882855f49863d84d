/*
 * Builds MapHomeCardIsPresented objects for Dagger from a GetPresentedHomeCardPropertyId provider.
 * Unlike MapHomeCardIsExpanded, which reads a state holder, it depends only on that property id
 * lookup. Each get() resolves the lookup and constructs a new MapHomeCardIsPresented through
 * newInstance.
 */
package com.garraro.android.feature.search.ui.activity.logic;

import com.garraro.android.feature.search.data.homeCard.logic.GetPresentedHomeCardPropertyId;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapHomeCardIsPresented_Factory implements Factory<MapHomeCardIsPresented> {
  private final Provider<GetPresentedHomeCardPropertyId> getPresentedHomeCardPropertyIdProvider;

  public MapHomeCardIsPresented_Factory(
      Provider<GetPresentedHomeCardPropertyId> getPresentedHomeCardPropertyIdProvider) {
    this.getPresentedHomeCardPropertyIdProvider = getPresentedHomeCardPropertyIdProvider;
  }

  @Override
  public MapHomeCardIsPresented get() {
    // Resolution happens per call, so two get() calls give two objects that share a lookup only if
    // the provider returns one instance.
    return newInstance(getPresentedHomeCardPropertyIdProvider.get());
  }

  public static MapHomeCardIsPresented_Factory create(
      Provider<GetPresentedHomeCardPropertyId> getPresentedHomeCardPropertyIdProvider) {
    return new MapHomeCardIsPresented_Factory(getPresentedHomeCardPropertyIdProvider);
  }

  public static MapHomeCardIsPresented newInstance(
      GetPresentedHomeCardPropertyId getPresentedHomeCardPropertyId) {
    return new MapHomeCardIsPresented(getPresentedHomeCardPropertyId);
  }
}
