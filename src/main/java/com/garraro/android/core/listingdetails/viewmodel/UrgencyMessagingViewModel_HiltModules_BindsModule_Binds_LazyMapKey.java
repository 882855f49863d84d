/*
 * Carries the fully qualified name used as BindsModule's lazy class key, so the map can be keyed
 * by a string without loading the view model class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class UrgencyMessagingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static UrgencyMessagingViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingViewModel";
}
