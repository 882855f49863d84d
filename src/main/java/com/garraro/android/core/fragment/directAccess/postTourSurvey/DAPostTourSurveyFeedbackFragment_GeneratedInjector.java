/*
 * Declares the single method through which a component injects dependencies into a feedback
 * fragment.
 */
package com.garraro.android.core.fragment.directAccess.postTourSurvey;

public interface DAPostTourSurveyFeedbackFragment_GeneratedInjector {
  void injectDAPostTourSurveyFeedbackFragment(DAPostTourSurveyFeedbackFragment daPostTourSurveyFeedbackFragment);
}
