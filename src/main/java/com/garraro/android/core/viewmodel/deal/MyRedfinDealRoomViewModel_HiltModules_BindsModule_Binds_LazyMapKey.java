/*
 * Records the class name string that stands in for the lazy class key of the binds map entry.
 */
package com.garraro.android.core.viewmodel.deal;

public final class MyRedfinDealRoomViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.deal.MyRedfinDealRoomViewModel";

  static MyRedfinDealRoomViewModel keepFieldType;
}
