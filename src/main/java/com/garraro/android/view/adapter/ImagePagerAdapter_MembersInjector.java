/*
 * Fills the bouncer and appState fields of an ImagePagerAdapter from two providers stored at
 * construction. injectMembers draws one value from each provider per call, bouncer first and then
 * appState, and hands each one to a static setter that can also be called on its own.
 */
package com.garraro.android.view.adapter;

import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePagerAdapter_MembersInjector implements MembersInjector<ImagePagerAdapter> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<AppState> appStateProvider;

  public ImagePagerAdapter_MembersInjector(Provider<Bouncer> bouncerProvider,
      Provider<AppState> appStateProvider) {
    this.bouncerProvider = bouncerProvider;
    this.appStateProvider = appStateProvider;
  }

  public static MembersInjector<ImagePagerAdapter> create(Provider<Bouncer> bouncerProvider,
      Provider<AppState> appStateProvider) {
    return new ImagePagerAdapter_MembersInjector(bouncerProvider, appStateProvider);
  }

  @Override
  public void injectMembers(ImagePagerAdapter instance) {
    // Each injectMembers call runs get() again, so whether adapters share one Bouncer or receive
    // separate ones depends on the provider passed in, not on this class.
    injectBouncer(instance, bouncerProvider.get());
    injectAppState(instance, appStateProvider.get());
  }

  public static void injectBouncer(ImagePagerAdapter instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectAppState(ImagePagerAdapter instance, AppState appState) {
    instance.appState = appState;
  }
}
