/*
 * Returns the ListingInfoViewModel key string from KeyModule.provide, passing it through
 * Preconditions.checkNotNullFromProvides so that a null from the module would throw instead of
 * being used. Every create call returns a single instance, created lazily by InstanceHolder.
 */
package com.garraro.android.feature.ldp.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListingInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListingInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ListingInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ListingInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListingInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
