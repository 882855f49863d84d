/*
 * Injects the single Bouncer field of a SummaryAndListingPriceView. The constructor or create
 * keeps the provider. Each injectMembers call fetches a Bouncer and hands it to injectBouncer,
 * which assigns the field directly with no null check and can also be called on its own.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.util.Bouncer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SummaryAndListingPriceView_MembersInjector implements MembersInjector<SummaryAndListingPriceView> {
  private final Provider<Bouncer> bouncerProvider;

  public SummaryAndListingPriceView_MembersInjector(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<SummaryAndListingPriceView> create(Provider<Bouncer> bouncerProvider) {
    return new SummaryAndListingPriceView_MembersInjector(bouncerProvider);
  }

  @Override
  public void injectMembers(SummaryAndListingPriceView instance) {
    injectBouncer(instance, bouncerProvider.get());
  }

  public static void injectBouncer(SummaryAndListingPriceView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
