/*
 * Exposes the navigation actions available from the block-user screen. The only one is the
 * questionnaire action, which delegates to the graph-wide directions so its action id and
 * arguments are defined in one place.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.fragment;

import com.garraro.android.MultitourCheckoutNavGraphDirections;
import com.garraro.android.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig;

public class BlockUserFragmentDirections {
  private BlockUserFragmentDirections() {
  }

  public static MultitourCheckoutNavGraphDirections.ToQuestionnaire toQuestionnaire(
      TourCheckoutQuestionnaireConfig tourCheckoutQuestionnaireConfig) {
    return MultitourCheckoutNavGraphDirections.toQuestionnaire(tourCheckoutQuestionnaireConfig);
  }
}
