/*
 * Models the ask-a-question section of a listing's details as one of a closed set of items:
 * hidden, agent, builder, or direct listing. Each variant carries the data needed to render it.
 * Because the hierarchy is sealed, a `when` over the item can cover every case without an else
 * branch.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.content.res.Resources
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.AgentDisplayUtil
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel

/**
 * Every subtype is a ListingDetailsItem, so any of them can sit in the same list as the page's
 * other sections.
 */
sealed class AskAQuestionItem : ListingDetailsItem {
    /**
     * A singleton with no data. It is the only variant that is also marked EmptySection.
     */
    object Hidden : AskAQuestionItem(), EmptySection

    /**
     * An item representing the Ask An Agent section with all the details.
     */
    data class AskAgent(
        val askAnAgentResult: AskAnAgentResult,
        val home: IHome,
        val loginManager: LoginManager,
        val agentDisplayUtil: AgentDisplayUtil,
        val resources: Resources,
        val notes: String,
        val isSellToBuyIncentive: Boolean,
        val showRoundedButtons: Boolean = false,
        val isAndroidListingFeeUpdateQ12026BouncerOn: Boolean = false
    ) : AskAQuestionItem()

    /**
     * An item representing the Ask A Builder section with all the details.
     */
    data class AskBuilder(
        val builderInfo: AskAQuestionViewModel.BuilderInfoStatus.HasBuilderInfo,
        val notes: String,
        val showRoundedButtons: Boolean = false
    ) : AskAQuestionItem()

    /**
     * Has the same fields and defaults as AskAgent, so only the subtype tells the two cases apart.
     */
    data class DirectListing(
        val askAnAgentResult: AskAnAgentResult,
        val home: IHome,
        val loginManager: LoginManager,
        val agentDisplayUtil: AgentDisplayUtil,
        val resources: Resources,
        val notes: String,
        val isSellToBuyIncentive: Boolean,
        val showRoundedButtons: Boolean = false,
        val isAndroidListingFeeUpdateQ12026BouncerOn: Boolean = false
    ) : AskAQuestionItem()
}
