/*
 * Names the view model class as a string for the key-module map entry, so that entry's key can be
 * resolved without loading the class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class MinimapItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the binary name of the class in the key module's lazy class key. Otherwise the two
   * map entries for this view model would not line up.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.MinimapItemViewModel";

  /**
   * A typed static field that links this key holder to the view model class.
   */
  static MinimapItemViewModel keepFieldType;
}
