/*
 * Creates the two actions that leave the code-entry screen. One goes to tour creation with no
 * arguments, and one goes to the questionnaire, reusing the checkout graph's shared action with
 * the given config.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.MultitourCheckoutNavGraphDirections;
import com.garraro.android.core.R;
import com.garraro.android.core.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig;

public class EnterVerifyCodeFragmentDirections {
  private EnterVerifyCodeFragmentDirections() {
  }

  @NonNull
  public static NavDirections toCreateTour() {
    // Carries only the action id, so the destination receives an empty argument set.
    return new ActionOnlyNavDirections(R.id.toCreateTour);
  }

  @NonNull
  public static MultitourCheckoutNavGraphDirections.ToQuestionnaire toQuestionnaire(
      @NonNull TourCheckoutQuestionnaireConfig tourCheckoutQuestionnaireConfig) {
    return MultitourCheckoutNavGraphDirections.toQuestionnaire(tourCheckoutQuestionnaireConfig);
  }
}
