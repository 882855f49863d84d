/*
 * Exposes the survey thumbs screen's two navigation actions, one to the feedback screen and one to
 * the "sorry to hear" screen.
 */
package com.garraro.android.core.fragment.directAccess.postTourSurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class DAPostTourSurveyThumbsFragmentDirections {
  private DAPostTourSurveyThumbsFragmentDirections() {
  }

  public static NavDirections toFeedback() {
    return new ActionOnlyNavDirections(R.id.toFeedback);
  }

  /**
   * Uses a different action id from toFeedback, so the two exits from this screen lead to separate
   * destinations.
   */
  public static NavDirections toSorryToHear() {
    return new ActionOnlyNavDirections(R.id.toSorryToHear);
  }
}
