/*
 * Stores the view model's fully qualified class name for the key entry's lazy class key.
 * keepFieldType is never assigned and only references the type.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself;

public final class CentauriAskAQuestionAboutYourselfScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CentauriAskAQuestionAboutYourselfScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself.CentauriAskAQuestionAboutYourselfScreenViewModel";
}
