package com.garraro.android.core.feature.ldp.stickyFooter;

public final class LDPStickyFooterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The lazy class key name of {@link LDPStickyFooterViewModel}.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterViewModel";

  static LDPStickyFooterViewModel keepFieldType;
}
