/*
 * Wraps MortgageRatesViewModel_HiltModules.KeyModule.provide() as a Dagger Factory, so get()
 * returns the view-model key string.
 */
package com.garraro.android.feature.mortgagerates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MortgageRatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MortgageRatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One stateless instance is shared by every caller. The holder class creates it lazily on the
    // first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, since a @Provides method may not
    // yield null here.
    return Preconditions.checkNotNullFromProvides(MortgageRatesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MortgageRatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MortgageRatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
