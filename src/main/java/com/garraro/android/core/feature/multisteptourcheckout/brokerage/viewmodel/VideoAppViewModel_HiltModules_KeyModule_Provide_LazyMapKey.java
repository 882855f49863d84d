package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel;

public final class VideoAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps VideoAppViewModel referenced, because the map key itself is only the string below.
   */
  static VideoAppViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel.VideoAppViewModel";
}
