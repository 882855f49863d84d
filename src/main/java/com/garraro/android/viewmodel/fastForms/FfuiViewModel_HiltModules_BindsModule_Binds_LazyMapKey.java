/*
 * Gives the view model's full class name as the string key for the binds module's map entry.
 */
package com.garraro.android.viewmodel.fastForms;

public final class FfuiViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static FfuiViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.garraro.android.viewmodel.fastForms.FfuiViewModel";
}
