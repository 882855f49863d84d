/*
 * Supplies the boolean map entry from KeyModule through one shared, stateless factory; get boxes
 * the value that provide returns.
 */
package com.garraro.feature.settings.ui.about;

import dagger.internal.Factory;

public final class AboutScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AboutScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, which always returns true.
   */
  public static boolean provide() {
    return AboutScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Single instance, created lazily on the first create call.
   */
  private static final class InstanceHolder {
    static final AboutScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
