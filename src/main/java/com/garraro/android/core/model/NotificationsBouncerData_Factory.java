/*
 * A Dagger factory for NotificationsBouncerData. Each call to get() asks the provider for a
 * Bouncer and passes it to newInstance, so every call builds a new NotificationsBouncerData. The
 * static create wraps a provider, and newInstance builds directly from a given Bouncer.
 */
package com.garraro.android.core.model;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsBouncerData_Factory implements Factory<NotificationsBouncerData> {
  private final Provider<Bouncer> bouncerProvider;

  public NotificationsBouncerData_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public NotificationsBouncerData get() {
    // Whether calls share one Bouncer depends on how the provider is bound.
    return newInstance(bouncerProvider.get());
  }

  public static NotificationsBouncerData_Factory create(Provider<Bouncer> bouncerProvider) {
    return new NotificationsBouncerData_Factory(bouncerProvider);
  }

  public static NotificationsBouncerData newInstance(Bouncer bouncer) {
    return new NotificationsBouncerData(bouncer);
  }
}
