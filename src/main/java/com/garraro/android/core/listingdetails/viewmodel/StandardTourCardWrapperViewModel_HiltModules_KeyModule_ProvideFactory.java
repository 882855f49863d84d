/*
 * Supplies the Boolean that StandardTourCardWrapperViewModel_HiltModules.KeyModule.provide()
 * returns, through a single shared Factory instance and a static provide() delegate.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class StandardTourCardWrapperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive returned by provide(), so each get() hands back the same Boolean
    // value the key module produces.
    return provide();
  }

  public static StandardTourCardWrapperViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StandardTourCardWrapperViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM initializes this nested class only when create() first reads INSTANCE,
   * and class initialization is thread-safe, so one factory is built once and shared.
   */
  private static final class InstanceHolder {
    static final StandardTourCardWrapperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StandardTourCardWrapperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
