/*
 * Declares the single method through which a component injects a DAPostTourSurveyThumbsFragment.
 */
package com.garraro.android.fragment.directAccess.postTourSurvey;

public interface DAPostTourSurveyThumbsFragment_GeneratedInjector {
  void injectDAPostTourSurveyThumbsFragment(DAPostTourSurveyThumbsFragment fragment);
}
