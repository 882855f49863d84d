/*
 * Supplies the navigation actions that leave the verification-code screen. One goes to the
 * create-tour destination with no arguments, and one goes to the questionnaire and takes a
 * TourCheckoutQuestionnaireConfig.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.MultitourCheckoutNavGraphDirections;
import com.garraro.android.R;
import com.garraro.android.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig;

public class EnterVerifyCodeFragmentDirections {
  private EnterVerifyCodeFragmentDirections() {
  }

  @NonNull
  @SuppressWarnings("unused")
  public static NavDirections toCreateTour() {
    // ActionOnlyNavDirections carries only the action id, with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.toCreateTour);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static MultitourCheckoutNavGraphDirections.ToQuestionnaire toQuestionnaire(
      @NonNull TourCheckoutQuestionnaireConfig config) {
    // Delegates to MultitourCheckoutNavGraphDirections, so the returned action and its arguments
    // are whatever that class builds from config.
    return MultitourCheckoutNavGraphDirections.toQuestionnaire(config);
  }
}
