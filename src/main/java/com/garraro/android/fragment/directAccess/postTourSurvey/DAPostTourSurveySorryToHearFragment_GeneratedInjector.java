/*
 * Declares the single method a DI component uses to fill DAPostTourSurveySorryToHearFragment's
 * injected fields.
 */
package com.garraro.android.fragment.directAccess.postTourSurvey;

public interface DAPostTourSurveySorryToHearFragment_GeneratedInjector {
  void injectDAPostTourSurveySorryToHearFragment(
      DAPostTourSurveySorryToHearFragment dAPostTourSurveySorryToHearFragment);
}
