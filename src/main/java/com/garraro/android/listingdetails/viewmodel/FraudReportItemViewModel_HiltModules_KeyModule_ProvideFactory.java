/*
 * Wraps the FraudReportItemViewModel key string in a Dagger factory whose single shared instance
 * comes from a lazily initialized holder class.
 */
package com.garraro.android.listingdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FraudReportItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FraudReportItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, instead of passing null on to dependents.
    return Preconditions.checkNotNullFromProvides(FraudReportItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FraudReportItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FraudReportItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
