/*
 * Supplies the shared PartnerTourCheckoutData to Dagger by delegating to the singleton module's
 * provider method. One stateless factory instance is reused for every request.
 */
package com.garraro.android.feature.tourCheckout.partner.di;

import com.garraro.android.feature.tourCheckout.partner.PartnerTourCheckoutData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerTourCheckoutModule_ProvidesPartnerTourCheckoutDataFactory implements Factory<PartnerTourCheckoutData> {
  @Override
  public PartnerTourCheckoutData get() {
    return providesPartnerTourCheckoutData();
  }

  public static PartnerTourCheckoutModule_ProvidesPartnerTourCheckoutDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerTourCheckoutData providesPartnerTourCheckoutData() {
    // Each call asks the module again, so whether callers share one data object depends on the
    // module's method and the binding's scope. A null result throws NullPointerException here
    // instead of reaching injected classes.
    return Preconditions.checkNotNullFromProvides(PartnerTourCheckoutModule.INSTANCE.providesPartnerTourCheckoutData());
  }

  private static final class InstanceHolder {
    private static final PartnerTourCheckoutModule_ProvidesPartnerTourCheckoutDataFactory INSTANCE = new PartnerTourCheckoutModule_ProvidesPartnerTourCheckoutDataFactory();
  }
}
