/*
 * Holds the name used as the lazy class key for ConfirmPartnerViewModel's ViewModel map entry; the
 * string must equal that class's fully qualified name.
 */
package com.garraro.android.core.viewmodel;

public final class ConfirmPartnerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConfirmPartnerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.ConfirmPartnerViewModel";
}
