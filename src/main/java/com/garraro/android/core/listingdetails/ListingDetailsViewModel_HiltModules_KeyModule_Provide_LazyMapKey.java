/*
 * Holds the view model's fully qualified class name as the lazy map key for KeyModule, plus a
 * field typed to that class.
 */
package com.garraro.android.core.listingdetails;

public final class ListingDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ListingDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.ListingDetailsViewModel";
}
