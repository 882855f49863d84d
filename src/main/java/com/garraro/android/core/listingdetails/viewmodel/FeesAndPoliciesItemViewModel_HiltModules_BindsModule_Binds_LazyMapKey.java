/*
 * Holds FeesAndPoliciesItemViewModel's fully qualified name, the string form of BindsModule.binds'
 * @LazyClassKey map key.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class FeesAndPoliciesItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FeesAndPoliciesItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.FeesAndPoliciesItemViewModel";
}
