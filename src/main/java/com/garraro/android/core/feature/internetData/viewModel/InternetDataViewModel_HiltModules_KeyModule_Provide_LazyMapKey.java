/*
 * Lazy map key name for the KeyModule flag binding; it is the same name the ViewModel binding
 * uses.
 */
package com.garraro.android.core.feature.internetData.viewModel;

public final class InternetDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InternetDataViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.internetData.viewModel.InternetDataViewModel";
}
