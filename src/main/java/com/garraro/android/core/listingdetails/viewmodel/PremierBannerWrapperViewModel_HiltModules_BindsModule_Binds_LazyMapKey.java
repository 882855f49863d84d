/*
 * Stores the class-name string used as the view model's lazy map key, with a field typed as that
 * class to link the two.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class PremierBannerWrapperViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PremierBannerWrapperViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.PremierBannerWrapperViewModel";
}
