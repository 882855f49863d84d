/*
 * Makes the PopularHomesViewModel key string available to Dagger as a Factory, reading it from
 * KeyModule.provide. Since the factory keeps no state, create returns one instance held in a
 * nested class that is loaded on first use.
 */
package com.garraro.android.viewmodel.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularHomesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PopularHomesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PopularHomesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PopularHomesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopularHomesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
