/*
 * Produces GetHomeResultsTotalCount objects that combine a GetGisAggregates lookup with a Bouncer.
 * create records both providers; each get resolves them, aggregates first and bouncer second, and
 * passes them to newInstance, which constructs the object directly.
 */
package com.garraro.android.feature.search.ui.map.map.logic;

import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.data.map.map.marker.logic.GetGisAggregates;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetHomeResultsTotalCount_Factory implements Factory<GetHomeResultsTotalCount> {
  private final Provider<GetGisAggregates> getGisAggregatesProvider;

  private final Provider<Bouncer> bouncerProvider;

  public GetHomeResultsTotalCount_Factory(Provider<GetGisAggregates> getGisAggregatesProvider,
      Provider<Bouncer> bouncerProvider) {
    this.getGisAggregatesProvider = getGisAggregatesProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public GetHomeResultsTotalCount get() {
    // Neither provider is called until get runs, so building the factory itself does no work and
    // constructs none of its dependencies.
    return newInstance(getGisAggregatesProvider.get(), bouncerProvider.get());
  }

  public static GetHomeResultsTotalCount_Factory create(
      Provider<GetGisAggregates> getGisAggregatesProvider, Provider<Bouncer> bouncerProvider) {
    return new GetHomeResultsTotalCount_Factory(getGisAggregatesProvider, bouncerProvider);
  }

  public static GetHomeResultsTotalCount newInstance(GetGisAggregates getGisAggregates,
      Bouncer bouncer) {
    return new GetHomeResultsTotalCount(getGisAggregates, bouncer);
  }
}
