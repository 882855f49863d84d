/*
 * Names the class for KeyModule's lazy key. If PublicRecordItemViewModel moves to another package
 * or is renamed, this string has to be updated.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class PublicRecordItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.PublicRecordItemViewModel";

  static PublicRecordItemViewModel keepFieldType = null;
}
