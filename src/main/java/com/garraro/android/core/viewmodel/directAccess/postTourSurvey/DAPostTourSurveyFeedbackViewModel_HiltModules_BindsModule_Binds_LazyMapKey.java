package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

public final class DAPostTourSurveyFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps DAPostTourSurveyFeedbackViewModel referenced, because the map key itself is only the string below.
   */
  static DAPostTourSurveyFeedbackViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyFeedbackViewModel";
}
