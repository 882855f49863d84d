/*
 * Holds the same class name for KeyModule's lazy key. keepFieldType stays null and only makes this
 * class refer to the view model type.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class UrgencyMessagingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static UrgencyMessagingViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingViewModel";
}
