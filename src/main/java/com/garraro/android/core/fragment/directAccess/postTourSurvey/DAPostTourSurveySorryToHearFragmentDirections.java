/*
 * Gives the "sorry to hear" survey screen its one navigation action, toFeedback, as NavDirections.
 */
package com.garraro.android.core.fragment.directAccess.postTourSurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class DAPostTourSurveySorryToHearFragmentDirections {
  /**
   * Private constructor blocks instantiation; only the static factory is used.
   */
  private DAPostTourSurveySorryToHearFragmentDirections() {
  }

  public static NavDirections toFeedback() {
    return new ActionOnlyNavDirections(R.id.toFeedback);
  }
}
