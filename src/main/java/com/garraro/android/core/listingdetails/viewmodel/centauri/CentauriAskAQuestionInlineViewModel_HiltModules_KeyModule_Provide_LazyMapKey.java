/*
 * Holds the view model's class name as a string key for the key module's lazily resolved map
 * entry.
 */
package com.garraro.android.core.listingdetails.viewmodel.centauri;

public final class CentauriAskAQuestionInlineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CentauriAskAQuestionInlineViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.centauri.CentauriAskAQuestionInlineViewModel";
}
