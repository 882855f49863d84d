/*
 * Gives BlockUserFragment a single action, toQuestionnaire, which forwards the config to the
 * graph-level MultitourCheckoutNavGraphDirections; that class builds the action and its argument.
 * The private constructor keeps this class to static use only.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment;

import androidx.annotation.NonNull;

import com.garraro.android.core.MultitourCheckoutNavGraphDirections;
import com.garraro.android.core.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig;

/**
 * Navigation action methods for BlockUserFragment.
 *
 * @see BlockUserFragment
 */
@SuppressWarnings("ALL")
public class BlockUserFragmentDirections {
    private BlockUserFragmentDirections() {
    }

    @NonNull
    public static MultitourCheckoutNavGraphDirections.ToQuestionnaire toQuestionnaire(
            @NonNull TourCheckoutQuestionnaireConfig config) {
        return MultitourCheckoutNavGraphDirections.toQuestionnaire(config);
    }
}
