/*
 * Supplies KeyModule's boolean map value through Dagger's Factory interface. create returns one
 * shared, stateless instance, and get delegates to provide, which calls KeyModule.provide and
 * always yields true.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.aboutYourself;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PurchaseFlowAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static PurchaseFlowAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PurchaseFlowAboutYourselfViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PurchaseFlowAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseFlowAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
