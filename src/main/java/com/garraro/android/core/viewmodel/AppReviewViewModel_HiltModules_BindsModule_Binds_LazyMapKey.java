/*
 * Records the fully qualified class name that keys the AppReviewViewModel ViewModel-map binding.
 */
package com.garraro.android.core.viewmodel;

public final class AppReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AppReviewViewModel keepFieldType;
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.AppReviewViewModel";
}
