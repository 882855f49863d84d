/*
 * Builds navigation actions for the post-tour agent feedback screen; toConfirmation returns a new
 * argument-free action targeting R.id.toConfirmation.
 */
package com.garraro.android.fragment.directAccess.postTourSurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.R;

public class DAPostTourSurveyAgentFeedbackFragmentDirections {
    private DAPostTourSurveyAgentFeedbackFragmentDirections() {}

    public static NavDirections toConfirmation() {
        return new ActionOnlyNavDirections(R.id.toConfirmation);
    }
}
