/*
 * Keeps the MLS attribution view model's class name as a string for the binds-module map entry, so
 * that entry's key can be resolved without loading the class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class MlsAttributionItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the binary name of the class in the binds module's lazy class key, or the entry
   * cannot be matched.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.MlsAttributionItemViewModel";

  /**
   * A typed static field that ties this key holder to the view model class.
   */
  static MlsAttributionItemViewModel keepFieldType;
}
