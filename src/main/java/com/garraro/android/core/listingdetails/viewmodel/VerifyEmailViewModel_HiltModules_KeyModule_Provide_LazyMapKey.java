/*
 * Holds the same class name for KeyModule's lazy key. keepFieldType is never set to anything but
 * null and only ties this class to the view model type.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class VerifyEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static VerifyEmailViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.VerifyEmailViewModel";
}
