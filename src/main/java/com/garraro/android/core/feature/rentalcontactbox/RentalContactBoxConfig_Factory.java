/*
 * Builds RentalContactBoxConfig from an Android Context that is resolved when get() runs. The
 * factory keeps only the Context provider, so the config receives whichever Context the binding
 * supplies when it is requested. newInstance() builds a config directly from a Context.
 */
package com.garraro.android.core.feature.rentalcontactbox;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalContactBoxConfig_Factory implements Factory<RentalContactBoxConfig> {
  private final Provider<Context> contextProvider;

  public RentalContactBoxConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RentalContactBoxConfig get() {
    return newInstance(contextProvider.get());
  }

  public static RentalContactBoxConfig_Factory create(Provider<Context> contextProvider) {
    return new RentalContactBoxConfig_Factory(contextProvider);
  }

  public static RentalContactBoxConfig newInstance(Context context) {
    return new RentalContactBoxConfig(context);
  }
}
