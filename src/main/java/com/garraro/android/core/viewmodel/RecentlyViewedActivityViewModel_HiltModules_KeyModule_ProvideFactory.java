/*
 * Supplies the Boolean value for the recently viewed activity view model's key-module map entry.
 * get() calls provide(), which forwards to KeyModule.provide() and returns true. get() then boxes
 * that value to Boolean.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class RecentlyViewedActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecentlyViewedActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance from the lazily initialized holder; the factory has no fields,
    // so one shared object serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecentlyViewedActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RecentlyViewedActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentlyViewedActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
