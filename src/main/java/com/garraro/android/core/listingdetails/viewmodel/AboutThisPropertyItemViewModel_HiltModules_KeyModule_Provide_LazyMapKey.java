/*
 * Holds the fully qualified class name standing for the KeyModule map key, with a field typed as
 * the view model.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class AboutThisPropertyItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AboutThisPropertyItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.AboutThisPropertyItemViewModel";
}
