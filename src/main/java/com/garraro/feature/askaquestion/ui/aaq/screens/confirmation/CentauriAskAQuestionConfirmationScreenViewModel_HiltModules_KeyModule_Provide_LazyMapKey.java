/*
 * Holds the same fully qualified ViewModel class name as the lazy class key string for the
 * KeyModule map entry.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.confirmation;

public final class CentauriAskAQuestionConfirmationScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.feature.askaquestion.ui.aaq.screens.confirmation.CentauriAskAQuestionConfirmationScreenViewModel";

  static CentauriAskAQuestionConfirmationScreenViewModel keepFieldType;
}
