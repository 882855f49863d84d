/*
 * Gives the sorry-to-hear screen one navigation action, toFeedback, which carries only its action
 * id and passes no arguments.
 */
package com.garraro.android.fragment.directAccess.postTourSurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.R;

public class DAPostTourSurveySorryToHearFragmentDirections {
  private DAPostTourSurveySorryToHearFragmentDirections() {
  }

  public static NavDirections toFeedback() {
    return new ActionOnlyNavDirections(R.id.toFeedback);
  }
}
