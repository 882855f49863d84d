/*
 * Declares the single injection hook that fills a DAPostTourSurveyActivity's dependencies.
 */
package com.garraro.android.activity.directAccess;

public interface DAPostTourSurveyActivity_GeneratedInjector {
  void injectDAPostTourSurveyActivity(DAPostTourSurveyActivity daPostTourSurveyActivity);
}
