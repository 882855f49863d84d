/*
 * Wraps KeyModule's constant true for WidgetOneViewModel as a Factory of Boolean. Both get() and
 * the static provide() delegate to KeyModule.provide().
 */
package com.garraro.android.core.feature.dpContainer.widgets;

import dagger.internal.Factory;

public final class WidgetOneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WidgetOneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WidgetOneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Works as a lazy holder: INSTANCE is created when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final WidgetOneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WidgetOneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
