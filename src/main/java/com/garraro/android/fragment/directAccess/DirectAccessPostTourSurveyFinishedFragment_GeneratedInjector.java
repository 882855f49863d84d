package com.garraro.android.fragment.directAccess;

/**
 * Lets the dependency graph inject a DirectAccessPostTourSurveyFinishedFragment's members.
 */
public interface DirectAccessPostTourSurveyFinishedFragment_GeneratedInjector {
  void injectDirectAccessPostTourSurveyFinishedFragment(DirectAccessPostTourSurveyFinishedFragment directAccessPostTourSurveyFinishedFragment);
}
