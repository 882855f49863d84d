/*
 * Declares a single entry point that takes a DAPostTourSurveyActivity and fills its dependencies.
 */
package com.garraro.android.core.activity.directAccess;

public interface DAPostTourSurveyActivity_GeneratedInjector {
  void injectDAPostTourSurveyActivity(DAPostTourSurveyActivity daPostTourSurveyActivity);
}
