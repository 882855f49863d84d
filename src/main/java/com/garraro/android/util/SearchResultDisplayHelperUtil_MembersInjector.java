/*
 * Dagger members injector that fills the bouncer field of a SearchResultDisplayHelperUtil, asking
 * its Provider once for each injectMembers call.
 */
package com.garraro.android.util;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultDisplayHelperUtil_MembersInjector implements MembersInjector<SearchResultDisplayHelperUtil> {
  private final Provider<Bouncer> bouncerProvider;

  public SearchResultDisplayHelperUtil_MembersInjector(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<SearchResultDisplayHelperUtil> create(
      Provider<Bouncer> bouncerProvider) {
    return new SearchResultDisplayHelperUtil_MembersInjector(bouncerProvider);
  }

  @Override
  public void injectMembers(SearchResultDisplayHelperUtil instance) {
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * Assigns the field directly, so bouncer must be accessible from this package; the method is
   * static, so callers can inject a given Bouncer without a Provider.
   */
  public static void injectBouncer(SearchResultDisplayHelperUtil instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
