/*
 * Creates TourConfirmationResources from an Android Context: get asks the provider for a context
 * on each call and passes it to newInstance, which calls the constructor.
 */
package com.garraro.android.core.feature.tourConfirmation.viewModels;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourConfirmationResources_Factory implements Factory<TourConfirmationResources> {
  private final Provider<Context> contextProvider;

  public TourConfirmationResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TourConfirmationResources get() {
    // Nothing is cached here, so each call yields a new resources object.
    return newInstance(contextProvider.get());
  }

  public static TourConfirmationResources_Factory create(Provider<Context> contextProvider) {
    return new TourConfirmationResources_Factory(contextProvider);
  }

  public static TourConfirmationResources newInstance(Context context) {
    return new TourConfirmationResources(context);
  }
}
