/*
 * Holds the fully qualified class-name string used as the lazy map key for the BindsModule entry
 * of BannerItemViewModel.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class BannerItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BannerItemViewModel keepFieldType;

  /**
   * The lazy class key for BannerItemViewModel
   */
  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.BannerItemViewModel";
}
