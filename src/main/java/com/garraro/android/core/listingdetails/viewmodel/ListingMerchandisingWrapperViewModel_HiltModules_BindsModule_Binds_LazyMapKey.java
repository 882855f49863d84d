/*
 * Holds ListingMerchandisingWrapperViewModel's full class name, which keys BindsModule's
 * lazy-class-keyed map entry as a string.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class ListingMerchandisingWrapperViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed with the view model so the name string stays linked to that class.
   */
  static ListingMerchandisingWrapperViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.ListingMerchandisingWrapperViewModel";
}
