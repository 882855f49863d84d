package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel;

public final class BlockUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps BlockUserViewModel referenced, because the map key itself is only the string below.
   */
  static BlockUserViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel.BlockUserViewModel";
}
