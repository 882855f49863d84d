/*
 * Holds the fully qualified class-name string used as the lazy map key for the BindsModule entry
 * of AskAQuestionItemViewModel.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class AskAQuestionItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AskAQuestionItemViewModel keepFieldType;

  /**
   * The lazy class key for AskAQuestionItemViewModel
   */
  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.AskAQuestionItemViewModel";
}
