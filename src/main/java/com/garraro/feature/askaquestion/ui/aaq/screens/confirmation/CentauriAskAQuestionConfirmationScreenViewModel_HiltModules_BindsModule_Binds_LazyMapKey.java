/*
 * Holds the fully qualified ViewModel class name as the string form of the lazy class key for the
 * BindsModule map entry.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.confirmation;

public final class CentauriAskAQuestionConfirmationScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.feature.askaquestion.ui.aaq.screens.confirmation.CentauriAskAQuestionConfirmationScreenViewModel";

  static CentauriAskAQuestionConfirmationScreenViewModel keepFieldType;
}
