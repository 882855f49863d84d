/*
 * Adds the user-info step of the builder tour checkout to a lazy list as a single item. The class
 * is itself a function of LazyListScope, so an instance can be passed wherever a LazyColumn
 * content block is expected. It holds the checkout state and every field-change, focus and
 * link-click callback, and forwards them unchanged to BuilderTourCheckoutUserInfoScreenContent.
 */
package com.garraro.android.feature.multisteptourcheckout.builder.compose

import androidx.compose.foundation.lazy.LazyListScope

import com.garraro.android.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase

class BuilderTourUserInfoLazyColumnContent(
    private val state: BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState,
    private val onFirstNameChanged: (String) -> Unit,
    private val onLastNameChanged: (String) -> Unit,
    private val onEmailChanged: (String) -> Unit,
    private val onPhoneChanged: (String) -> Unit,
    private val onFirstNameFocus: (Boolean) -> Unit,
    private val onLastNameFocus: (Boolean) -> Unit,
    private val onEmailFocus: (Boolean) -> Unit,
    private val onPhoneFocus: (Boolean) -> Unit,
    private val onMessageToBuilderChanged: (String) -> Unit,
    private val onRedfinTermsOfUseClick: () -> Unit,
    private val onRedfinPrivacyPolicyClick: () -> Unit,
    private val onZillowPrivacyPolicyClick: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Runs as the lazy column's content block. with(lazyColumn) makes item resolve on that scope,
     * and the expression yields Unit, as the function type requires.
     */
    override fun invoke(lazyColumn: LazyListScope) =
        with(lazyColumn) {
            // The whole form is one lazy item, so it is composed as one block rather than one item
            // per field.
            item {
                // These arguments are positional, so their order must match the parameter order of
                // BuilderTourCheckoutUserInfoScreenContent.
                BuilderTourCheckoutUserInfoScreenContent(
                    state,
                    onFirstNameChanged,
                    onLastNameChanged,
                    onEmailChanged,
                    onPhoneChanged,
                    onFirstNameFocus,
                    onLastNameFocus,
                    onEmailFocus,
                    onPhoneFocus,
                    onMessageToBuilderChanged,
                    onRedfinTermsOfUseClick,
                    onRedfinPrivacyPolicyClick,
                    onZillowPrivacyPolicyClick,
                )
            }
        }
}
