/*
 * Hands KeyModule's class-name string to Dagger through a single shared factory, rejecting null.
 */
package com.garraro.android.listingdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionItemsBarItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActionItemsBarItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null name never enters the set.
    return Preconditions.checkNotNullFromProvides(ActionItemsBarItemViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this once, on the first create call; later calls reuse it.
   */
  private static final class InstanceHolder {
    private static final ActionItemsBarItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionItemsBarItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
