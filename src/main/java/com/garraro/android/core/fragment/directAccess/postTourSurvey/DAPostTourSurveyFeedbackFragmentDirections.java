/*
 * Supplies the argument-free navigation action from the general feedback screen to the
 * agent-feedback screen; the private constructor keeps this holder from being instantiated.
 */
package com.garraro.android.core.fragment.directAccess.postTourSurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class DAPostTourSurveyFeedbackFragmentDirections {
  private DAPostTourSurveyFeedbackFragmentDirections() {
  }

  public static NavDirections toAgentFeedback() {
    return new ActionOnlyNavDirections(R.id.toAgentFeedback);
  }
}
