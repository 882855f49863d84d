/*
 * Stores StandardTourCardWrapperViewModel's fully qualified name as the lazy class key for the key
 * module's map entry.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class StandardTourCardWrapperViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StandardTourCardWrapperViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.StandardTourCardWrapperViewModel";
}
