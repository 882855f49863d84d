/*
 * Dagger factory for TourHomeCardUtil. get() takes the display helper from its provider for
 * constructor injection, then takes a Bouncer and sets it through the members injector, so each
 * call yields a new, fully injected instance. create() returns a new factory on each call.
 * newInstance() only runs the constructor and leaves bouncer unset.
 */
package com.garraro.android.util.tours;

import com.garraro.android.util.Bouncer;
import com.garraro.android.util.SearchResultDisplayHelperUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    TourHomeCardUtil instance =
        newInstance(searchResultDisplayHelperUtilProvider.get());
    // Field injection can only happen once the instance exists, so it must come after
    // construction.
    TourHomeCardUtil_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    return instance;
  }

  public static TourHomeCardUtil_Factory create(
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<Bouncer> bouncerProvider) {
    return new TourHomeCardUtil_Factory(searchResultDisplayHelperUtilProvider, bouncerProvider);
  }

  public static TourHomeCardUtil newInstance(
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    return new TourHomeCardUtil(searchResultDisplayHelperUtil);
  }
}
