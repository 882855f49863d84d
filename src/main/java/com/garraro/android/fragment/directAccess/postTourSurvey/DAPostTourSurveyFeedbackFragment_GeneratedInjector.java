/*
 * Declares the single method a DI component uses to fill DAPostTourSurveyFeedbackFragment's
 * injected fields.
 */
package com.garraro.android.fragment.directAccess.postTourSurvey;

public interface DAPostTourSurveyFeedbackFragment_GeneratedInjector {
  void injectDAPostTourSurveyFeedbackFragment(
      DAPostTourSurveyFeedbackFragment dAPostTourSurveyFeedbackFragment);
}
