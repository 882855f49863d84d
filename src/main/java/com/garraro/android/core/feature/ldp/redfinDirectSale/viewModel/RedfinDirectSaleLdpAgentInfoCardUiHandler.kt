package com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel

/**
 * Handles click actions on the Redfin Direct Sale (RDS) agent info card.
 */
interface RedfinDirectSaleLdpAgentInfoCardUiHandler {
    /** Handles clicks on the agent's name */
    fun onRDSLAgentNameClick()

    /** Handles clicks on the agent's phone number */
    fun onPhoneNumberClick()

    /** Handles clicks on the drop down icon of the card */
    fun onShowMoreDropDownClick()

    /** Handles clicks on the "Ask a Question" button */
    fun onAAQClick()
}
