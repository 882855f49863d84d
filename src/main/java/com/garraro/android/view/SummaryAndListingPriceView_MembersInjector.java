/*
 * Injects a Bouncer into a field of a SummaryAndListingPriceView. injectMembers asks the provider
 * for an instance on each call, while the static injectBouncer assigns a given instance directly.
 * create is the factory form of the constructor.
 */
package com.garraro.android.view;

import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SummaryAndListingPriceView_MembersInjector implements MembersInjector<SummaryAndListingPriceView> {
  private final Provider<Bouncer> bouncerProvider;

  public SummaryAndListingPriceView_MembersInjector(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<SummaryAndListingPriceView> create(
      Provider<Bouncer> bouncerProvider) {
    return new SummaryAndListingPriceView_MembersInjector(bouncerProvider);
  }

  @Override
  public void injectMembers(SummaryAndListingPriceView instance) {
    injectBouncer(instance, bouncerProvider.get());
  }

  public static void injectBouncer(SummaryAndListingPriceView instance, Bouncer bouncer) {
    // Writes the field directly, so the field must be visible to this package.
    instance.bouncer = bouncer;
  }
}
