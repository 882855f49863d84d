/*
 * Supplies the key module's Boolean map entry through one shared factory instance. The holder
 * class creates that instance lazily, the first time create runs.
 */
package com.garraro.android.core.viewmodel.deal;

import dagger.internal.Factory;

public final class MyRedfinDealRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyRedfinDealRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyRedfinDealRoomViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyRedfinDealRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyRedfinDealRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
