/*
 * Holds the fully qualified class name standing for the KeyModule map key, with a field typed as
 * the view model.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class ActionItemsBarItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ActionItemsBarItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.ActionItemsBarItemViewModel";
}
