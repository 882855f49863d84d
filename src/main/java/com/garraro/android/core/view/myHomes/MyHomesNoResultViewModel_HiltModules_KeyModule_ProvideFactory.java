/*
 * Dagger factory for the string from KeyModule.provide, and create always returns one shared
 * instance. provide, which get calls, wraps that call in Preconditions.checkNotNullFromProvides.
 * That check throws if the provides method returns null, so a null never enters the graph.
 */
package com.garraro.android.core.view.myHomes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyHomesNoResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyHomesNoResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyHomesNoResultViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyHomesNoResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyHomesNoResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
