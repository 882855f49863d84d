/*
 * Declares the hook through which a component injects the survey thumbs fragment.
 */
package com.garraro.android.core.fragment.directAccess.postTourSurvey;

public interface DAPostTourSurveyThumbsFragment_GeneratedInjector {
  void injectDAPostTourSurveyThumbsFragment(DAPostTourSurveyThumbsFragment daPostTourSurveyThumbsFragment);
}
