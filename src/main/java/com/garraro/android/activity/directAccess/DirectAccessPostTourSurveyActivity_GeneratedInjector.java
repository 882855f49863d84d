package com.garraro.android.activity.directAccess;

/**
 * Lets the dependency graph inject a DirectAccessPostTourSurveyActivity's members.
 */
public interface DirectAccessPostTourSurveyActivity_GeneratedInjector {
  void injectDirectAccessPostTourSurveyActivity(DirectAccessPostTourSurveyActivity directAccessPostTourSurveyActivity);
}
