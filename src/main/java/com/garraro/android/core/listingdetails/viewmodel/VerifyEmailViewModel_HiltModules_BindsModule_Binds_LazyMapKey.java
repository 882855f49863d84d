/*
 * Holds the fully qualified name used as BindsModule's lazy key for VerifyEmailViewModel, so the
 * key is a string rather than a loaded class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class VerifyEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static VerifyEmailViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.VerifyEmailViewModel";
}
