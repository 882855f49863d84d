package com.garraro.android.core.feature.ldp.keyListings.compose

/**
 ** No-op action used by the agent card info section.
 **/
private object AgentCardInfoSectionAction: () -> Unit {
    /**
     * Has no side effects, so calling it repeatedly or never makes no difference.
     */
    override fun invoke() {
    }
}
