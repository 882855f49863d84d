/*
 * Gives CreateTourFragment two navigation actions. toConfirmation is an argument-free action on
 * R.id.toConfirmation. toQuestionnaire forwards its config to the graph-level
 * MultitourCheckoutNavGraphDirections. All methods are static, and the class cannot be
 * instantiated.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.MultitourCheckoutNavGraphDirections;
import com.garraro.android.core.R;
import com.garraro.android.core.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig;

/**
 * Navigation action methods.
 *
 * @see CreateTourFragment
 */
@SuppressWarnings("ALL")
public class CreateTourFragmentDirections {

    private CreateTourFragmentDirections() {
    }

    @NonNull
    public static NavDirections toConfirmation() {
        // ActionOnlyNavDirections carries only the action id and an empty argument bundle, so the
        // destination receives no extras.
        return new ActionOnlyNavDirections(R.id.toConfirmation);
    }

    @NonNull
    public static MultitourCheckoutNavGraphDirections.ToQuestionnaire toQuestionnaire(@NonNull TourCheckoutQuestionnaireConfig config) {
        return MultitourCheckoutNavGraphDirections.toQuestionnaire(config);
    }
}
