package com.garraro.android.fragment.directAccess;

/**
 * Lets the dependency graph inject a DirectAccessPostTourSurveyFormFragment's members.
 */
public interface DirectAccessPostTourSurveyFormFragment_GeneratedInjector {
  void injectDirectAccessPostTourSurveyFormFragment(DirectAccessPostTourSurveyFormFragment directAccessPostTourSurveyFormFragment);
}
