/*
 * Dagger factory for TourHomeCardUtil. Each get builds a new instance by calling the constructor
 * with the helper util, then sets the bouncer field through the members injector. The order
 * matters: the field can only be set on an object that already exists, and the card method that
 * reads bouncer needs both steps done. create makes a new factory on every call, and newInstance
 * constructs an instance without the bouncer.
 */
package com.garraro.android.core.util.tours;

import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourHomeCardUtil_Factory implements Factory<TourHomeCardUtil> {
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  public TourHomeCardUtil_Factory(
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<Bouncer> bouncerProvider) {
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public TourHomeCardUtil get() {
    TourHomeCardUtil instance = newInstance(searchResultDisplayHelperUtilProvider.get());
    TourHomeCardUtil_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    return instance;
  }

  public static TourHomeCardUtil_Factory create(
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<Bouncer> bouncerProvider) {
    return new TourHomeCardUtil_Factory(searchResultDisplayHelperUtilProvider, bouncerProvider);
  }

  public static TourHomeCardUtil newInstance(SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    return new TourHomeCardUtil(searchResultDisplayHelperUtil);
  }
}
