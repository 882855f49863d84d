/*
 * Sets the bouncer field of an OpenHouseHomeCardViewHolder from a held Provider<Bouncer>:
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectBouncer, which a caller can also use directly with a Bouncer it already has.
 */
package com.garraro.android.view.ListViewHolders;

import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenHouseHomeCardViewHolder_MembersInjector implements MembersInjector<OpenHouseHomeCardViewHolder> {
  private final Provider<Bouncer> bouncerProvider;

  public OpenHouseHomeCardViewHolder_MembersInjector(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<OpenHouseHomeCardViewHolder> create(Provider<Bouncer> bouncerProvider) {
    return new OpenHouseHomeCardViewHolder_MembersInjector(bouncerProvider);
  }

  @Override
  public void injectMembers(OpenHouseHomeCardViewHolder instance) {
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * A plain field write with no check, so the holder's bouncer field must be visible within this
   * package, and a null Bouncer is stored as null.
   */
  public static void injectBouncer(OpenHouseHomeCardViewHolder instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
