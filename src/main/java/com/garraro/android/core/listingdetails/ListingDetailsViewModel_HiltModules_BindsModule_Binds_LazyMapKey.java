/*
 * Holds the view model's fully qualified class name as the lazy map key string, plus a static
 * field typed to that class.
 */
package com.garraro.android.core.listingdetails;

public final class ListingDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ListingDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.ListingDetailsViewModel";
}
