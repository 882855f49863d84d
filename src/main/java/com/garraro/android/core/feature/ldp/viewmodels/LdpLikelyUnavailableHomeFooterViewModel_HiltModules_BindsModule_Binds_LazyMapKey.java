/*
 * Supplies the class-name string used as BindsModule's lazy map key, so it must match the view
 * model's fully qualified name whenever that class moves.
 */
package com.garraro.android.core.feature.ldp.viewmodels;

public final class LdpLikelyUnavailableHomeFooterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.ldp.viewmodels.LdpLikelyUnavailableHomeFooterViewModel";

  static LdpLikelyUnavailableHomeFooterViewModel keepFieldType;
}
