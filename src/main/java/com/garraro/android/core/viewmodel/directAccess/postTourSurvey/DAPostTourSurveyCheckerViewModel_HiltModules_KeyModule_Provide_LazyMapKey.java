package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

public final class DAPostTourSurveyCheckerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps DAPostTourSurveyCheckerViewModel referenced, because the map key itself is only the string below.
   */
  static DAPostTourSurveyCheckerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyCheckerViewModel";
}
