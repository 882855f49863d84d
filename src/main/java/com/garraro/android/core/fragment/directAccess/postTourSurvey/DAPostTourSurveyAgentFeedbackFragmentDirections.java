/*
 * Supplies the argument-free navigation action from the agent-feedback screen to the confirmation
 * screen; the private constructor keeps this holder from being instantiated.
 */
package com.garraro.android.core.fragment.directAccess.postTourSurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

public class DAPostTourSurveyAgentFeedbackFragmentDirections {
  private DAPostTourSurveyAgentFeedbackFragmentDirections() {
  }

  public static NavDirections toConfirmation() {
    return new ActionOnlyNavDirections(R.id.toConfirmation);
  }
}
