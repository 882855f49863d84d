/*
 * Holds MyRedfinAskRedfinViewModel's fully qualified name as the string form of KeyModule's
 * LazyClassKey entry.
 */
package com.garraro.android.core.feature.myRedfin.viewModel;

public final class MyRedfinAskRedfinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.myRedfin.viewModel.MyRedfinAskRedfinViewModel";

  static MyRedfinAskRedfinViewModel keepFieldType;
}
