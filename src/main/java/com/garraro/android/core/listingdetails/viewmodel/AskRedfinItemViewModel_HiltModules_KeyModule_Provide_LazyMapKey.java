package com.garraro.android.core.listingdetails.viewmodel;

/**
 * Stores the key of the {@link LazyClassKey} used to bind "com.garraro.android.core.listingdetails.viewmodel.AskRedfinItemViewModel".
 */
public final class AskRedfinItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Static field keeps a reference to the type; the key itself is the string name.
   */
  static AskRedfinItemViewModel keepFieldType;

  /**
   * Must equal the class's fully qualified name or the keyed lookup misses.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.AskRedfinItemViewModel";
}
