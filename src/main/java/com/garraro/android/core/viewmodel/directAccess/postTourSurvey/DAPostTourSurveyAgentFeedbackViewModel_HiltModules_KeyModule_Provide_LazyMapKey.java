package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

public final class DAPostTourSurveyAgentFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps DAPostTourSurveyAgentFeedbackViewModel referenced, because the map key itself is only the string below.
   */
  static DAPostTourSurveyAgentFeedbackViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyAgentFeedbackViewModel";
}
