/*
 * Gives the post-tour-survey thumbs screen its two outgoing navigation actions as NavDirections
 * that carry only an action id and no arguments.
 */
package com.garraro.android.fragment.directAccess.postTourSurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.R;

public class DAPostTourSurveyThumbsFragmentDirections {
  private DAPostTourSurveyThumbsFragmentDirections() {
  }

  public static NavDirections toSorryToHear() {
    return new ActionOnlyNavDirections(R.id.toSorryToHear);
  }

  public static NavDirections toFeedback() {
    return new ActionOnlyNavDirections(R.id.toFeedback);
  }
}
