package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel;

public final class VideoAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps VideoAppViewModel referenced, because the map key itself is only the string below.
   */
  static VideoAppViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel.VideoAppViewModel";
}
