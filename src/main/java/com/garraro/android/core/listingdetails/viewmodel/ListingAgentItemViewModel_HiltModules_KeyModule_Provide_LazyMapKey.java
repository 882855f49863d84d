/*
 * Holds ListingAgentItemViewModel's full class name, the string key of KeyModule's
 * lazy-class-keyed map entry.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class ListingAgentItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ListingAgentItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.ListingAgentItemViewModel";
}
