/*
 * Supplies the boolean map entry declared by KeyModule to Dagger. get boxes the result of
 * KeyModule.provide, which is always true.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.aboutYourself;

import dagger.internal.Factory;

public final class HvaAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HvaAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HvaAboutYourselfViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class means the single stateless instance is created only when create is first
   * called.
   */
  private static final class InstanceHolder {
    static final HvaAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HvaAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
