/*
 * Holds the view model's fully qualified class name as the lazy key string for the KeyModule map
 * entry, plus a typed field that keeps SimilarNearbyRentalsViewModel referenced.
 */
package com.garraro.android.core.listingdetails.rentals.similarNearbyRentals;

public final class SimilarNearbyRentalsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.rentals.similarNearbyRentals.SimilarNearbyRentalsViewModel";
  static SimilarNearbyRentalsViewModel keepFieldType;
}
