/*
 * Keeps the key module's class-name string next to a field typed as that view model. The string
 * has to equal the class's fully qualified name exactly.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class PremierAgentCardWrapperViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PremierAgentCardWrapperViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.PremierAgentCardWrapperViewModel";
}
