/*
 * Holds the class name that serves as the lazy map key for the ViewModel binding; the field typed
 * to the view model keeps that class referenced.
 */
package com.garraro.android.core.feature.internetData.viewModel;

public final class InternetDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InternetDataViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.internetData.viewModel.InternetDataViewModel";
}
