/*
 * Holds the fully qualified class name that stands for the BindsModule map key, plus a field typed
 * as the view model.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class AboutThisPropertyItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AboutThisPropertyItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.AboutThisPropertyItemViewModel";
}
