/*
 * Holds the view model's fully qualified class name as the lazy map key string, with a field typed
 * to that class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class CommuteSectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.CommuteSectionViewModel";

  static CommuteSectionViewModel keepFieldType;
}
