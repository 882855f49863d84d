/*
 * Dagger members injector that assigns the bouncer field of an LDPBannerView from a provider.
 * injectMembers asks the provider for a value on each call. The static injectBouncer is also
 * reused by OfferDeadlineBannerView_MembersInjector to set the inherited field.
 */
package com.garraro.android.core.view.banners;

import com.garraro.android.core.util.Bouncer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LDPBannerView_MembersInjector implements MembersInjector<LDPBannerView> {
  private final Provider<Bouncer> bouncerProvider;

  public LDPBannerView_MembersInjector(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<LDPBannerView> create(
      Provider<Bouncer> bouncerProvider) {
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
