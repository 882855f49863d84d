/*
 * Declares the hook through which a component injects the "sorry to hear" survey fragment.
 */
package com.garraro.android.core.fragment.directAccess.postTourSurvey;

public interface DAPostTourSurveySorryToHearFragment_GeneratedInjector {
  void injectDAPostTourSurveySorryToHearFragment(
      DAPostTourSurveySorryToHearFragment daPostTourSurveySorryToHearFragment);
}
