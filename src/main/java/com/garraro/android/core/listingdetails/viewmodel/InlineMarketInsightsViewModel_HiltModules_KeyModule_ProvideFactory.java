/*
 * Supplies KeyModule's Boolean entry for InlineMarketInsightsViewModel through one shared
 * instance; get boxes and provide returns KeyModule.provide, which is always true.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class InlineMarketInsightsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InlineMarketInsightsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InlineMarketInsightsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built the first time create is called, and JVM class initialisation makes this thread-safe
   * without explicit locking.
   */
  private static final class InstanceHolder {
    static final InlineMarketInsightsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InlineMarketInsightsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
