/*
 * Gives the feedback screen one navigation action, toAgentFeedback, which carries only its action
 * id and passes no arguments.
 */
package com.garraro.android.fragment.directAccess.postTourSurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.R;

public class DAPostTourSurveyFeedbackFragmentDirections {
  private DAPostTourSurveyFeedbackFragmentDirections() {
  }

  public static NavDirections toAgentFeedback() {
    return new ActionOnlyNavDirections(R.id.toAgentFeedback);
  }
}
