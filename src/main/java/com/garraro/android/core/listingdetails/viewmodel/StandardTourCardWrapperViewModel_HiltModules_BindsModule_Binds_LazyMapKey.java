/*
 * Holds the fully qualified name of StandardTourCardWrapperViewModel as a string map key, so the
 * binds map can be keyed without loading the class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class StandardTourCardWrapperViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StandardTourCardWrapperViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.StandardTourCardWrapperViewModel";
}
