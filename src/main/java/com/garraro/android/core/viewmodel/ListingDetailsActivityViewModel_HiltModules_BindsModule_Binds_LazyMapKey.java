package com.garraro.android.core.viewmodel;

// Holds the lazy class key name of the view model binding.
public final class ListingDetailsActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of the key class.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.ListingDetailsActivityViewModel";

  /**
   * Never assigned. It only keeps a reference to the view model type.
   */
  static ListingDetailsActivityViewModel keepFieldType;
}
