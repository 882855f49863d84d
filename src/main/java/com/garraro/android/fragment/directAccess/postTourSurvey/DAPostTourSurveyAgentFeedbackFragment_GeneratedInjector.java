/*
 * Declares one method through which a component fills a DAPostTourSurveyAgentFeedbackFragment's
 * injected fields.
 */
package com.garraro.android.fragment.directAccess.postTourSurvey;

public interface DAPostTourSurveyAgentFeedbackFragment_GeneratedInjector {
  void injectDAPostTourSurveyAgentFeedbackFragment(
      DAPostTourSurveyAgentFeedbackFragment daPostTourSurveyAgentFeedbackFragment);
}
