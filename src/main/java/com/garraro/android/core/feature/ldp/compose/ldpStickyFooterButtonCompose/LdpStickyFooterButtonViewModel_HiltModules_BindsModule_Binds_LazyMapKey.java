/*
 * Names LdpStickyFooterButtonViewModel by a string key in a lazily built map.
 */
package com.garraro.android.core.feature.ldp.compose.ldpStickyFooterButtonCompose;

public final class LdpStickyFooterButtonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the view model type referenced, since the key is only a string.
   */
  static LdpStickyFooterButtonViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.ldp.compose.ldpStickyFooterButtonCompose.LdpStickyFooterButtonViewModel";
}
