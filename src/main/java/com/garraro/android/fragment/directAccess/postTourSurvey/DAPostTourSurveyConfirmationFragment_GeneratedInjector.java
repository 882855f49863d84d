/*
 * Declares one method through which a component fills a DAPostTourSurveyConfirmationFragment's
 * injected fields.
 */
package com.garraro.android.fragment.directAccess.postTourSurvey;

public interface DAPostTourSurveyConfirmationFragment_GeneratedInjector {
  void injectDAPostTourSurveyConfirmationFragment(
      DAPostTourSurveyConfirmationFragment daPostTourSurveyConfirmationFragment);
}
