/*
 * Supplies the push notification attribution helper by resolving its single Bouncer provider and
 * constructing a new helper on each get().
 */
package com.garraro.android.core.notifications;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationGAAttributionHelper_Factory implements Factory<PushNotificationGAAttributionHelper> {
  private final Provider<Bouncer> bouncerProvider;

  public PushNotificationGAAttributionHelper_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public PushNotificationGAAttributionHelper get() {
    // The bouncer is obtained fresh on each call, so each helper gets whatever instance the
    // provider returns at that moment.
    return newInstance(bouncerProvider.get());
  }

  public static PushNotificationGAAttributionHelper_Factory create(
      Provider<Bouncer> bouncerProvider) {
    return new PushNotificationGAAttributionHelper_Factory(bouncerProvider);
  }

  // Allows construction from an existing Bouncer without a provider.
  public static PushNotificationGAAttributionHelper newInstance(Bouncer bouncer) {
    return new PushNotificationGAAttributionHelper(bouncer);
  }
}
