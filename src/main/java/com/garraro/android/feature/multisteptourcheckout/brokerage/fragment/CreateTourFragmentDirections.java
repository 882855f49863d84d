/*
 * Lists the navigation actions that leave the create-tour screen. toConfirmation carries no
 * arguments and wraps only its action id, while toQuestionnaire reuses the graph-level action that
 * carries a questionnaire config.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.MultitourCheckoutNavGraphDirections;
import com.garraro.android.R;
import com.garraro.android.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig;

public class CreateTourFragmentDirections {
  private CreateTourFragmentDirections() {
  }

  public static NavDirections toConfirmation() {
    // No arguments are attached, so navigating with this object passes an empty bundle.
    return new ActionOnlyNavDirections(R.id.toConfirmation);
  }

  public static MultitourCheckoutNavGraphDirections.ToQuestionnaire toQuestionnaire(
      TourCheckoutQuestionnaireConfig tourCheckoutQuestionnaireConfig) {
    return MultitourCheckoutNavGraphDirections.toQuestionnaire(tourCheckoutQuestionnaireConfig);
  }
}
