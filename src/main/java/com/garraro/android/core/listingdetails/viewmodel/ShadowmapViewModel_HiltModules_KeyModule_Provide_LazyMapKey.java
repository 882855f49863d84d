/*
 * Holds ShadowmapViewModel's class name as the lazy map key for KeyModule.provide, next to a field
 * typed to that class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class ShadowmapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ShadowmapViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.ShadowmapViewModel";
}
