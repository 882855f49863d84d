/*
 * Fills an LDPBannerView's injected Bouncer field. Each injectMembers call takes one Bouncer from
 * the provider and assigns it through the static injectBouncer, which the offer-deadline injector
 * also reuses for its base-class field.
 */
package com.garraro.android.view.banners;

import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LDPBannerView_MembersInjector implements MembersInjector<LDPBannerView> {
  private final Provider<Bouncer> bouncerProvider;

  public LDPBannerView_MembersInjector(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<LDPBannerView> create(Provider<Bouncer> bouncerProvider) {
    return new LDPBannerView_MembersInjector(bouncerProvider);
  }

  @Override
  public void injectMembers(LDPBannerView instance) {
    injectBouncer(instance, bouncerProvider.get());
  }

  public static void injectBouncer(LDPBannerView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
