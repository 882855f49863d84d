/*
 * Holds the full class name of KeyDetailsItemViewModel, which keys BindsModule's lazy-class-keyed
 * map entry as a string.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class KeyDetailsItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed with the view model so the name string below stays tied to a real class.
   */
  static KeyDetailsItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.KeyDetailsItemViewModel";
}
