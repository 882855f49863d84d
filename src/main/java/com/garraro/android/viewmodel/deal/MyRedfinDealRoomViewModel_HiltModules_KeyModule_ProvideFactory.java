/*
 * Provides the deal-room view model's key string to the graph: get and the static provide both
 * return KeyModule.provide() after checkNotNullFromProvides, which throws if the value is null.
 * create returns the single instance held in InstanceHolder, which the JVM builds on first access
 * to that holder class.
 */
package com.garraro.android.viewmodel.deal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyRedfinDealRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyRedfinDealRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyRedfinDealRoomViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyRedfinDealRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyRedfinDealRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
