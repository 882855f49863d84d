/*
 * Supplies GetListingIsHot objects for Dagger, each built around a Bouncer taken from the stored
 * provider.
 */
package com.garraro.android.feature.search.data.logic.home;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetListingIsHot_Factory implements Factory<GetListingIsHot> {
  private final Provider<Bouncer> bouncerProvider;

  public GetListingIsHot_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public GetListingIsHot get() {
    // The Bouncer is resolved on every get rather than at construction, and each call builds a new
    // GetListingIsHot.
    return newInstance(bouncerProvider.get());
  }

  public static GetListingIsHot_Factory create(Provider<Bouncer> bouncerProvider) {
    return new GetListingIsHot_Factory(bouncerProvider);
  }

  public static GetListingIsHot newInstance(Bouncer bouncer) {
    return new GetListingIsHot(bouncer);
  }
}
