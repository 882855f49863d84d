/*
 * Holds SimilarHomesViewModel's class name as the lazy map key for BindsModule.binds, next to a
 * field typed to that class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class SimilarHomesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SimilarHomesViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.SimilarHomesViewModel";
}
