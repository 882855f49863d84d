package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

public final class DAPostTourSurveyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps DAPostTourSurveyViewModel referenced, because the map key itself is only the string below.
   */
  static DAPostTourSurveyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyViewModel";
}
