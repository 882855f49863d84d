/*
 * Supplies the checkout data object through Dagger's Factory interface by delegating to the
 * module's singleton INSTANCE. The factory holds no state, so one shared instance is handed out
 * from a lazily loaded holder class.
 */
package com.garraro.android.core.feature.tourCheckout.partner.di;

import com.garraro.android.core.feature.tourCheckout.partner.PartnerTourCheckoutData;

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
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null data object.
    return Preconditions.checkNotNullFromProvides(PartnerTourCheckoutModule.INSTANCE.providesPartnerTourCheckoutData());
  }

  private static final class InstanceHolder {
    private static final PartnerTourCheckoutModule_ProvidesPartnerTourCheckoutDataFactory INSTANCE = new PartnerTourCheckoutModule_ProvidesPartnerTourCheckoutDataFactory();
  }
}
