/*
 * Renders the ask-a-question section of a listing page by hosting an inflated view-binding layout
 * inside Compose and filling it from the view model's item. AskAQuestionUI picks one of three
 * composables by the item's subtype. Each one wraps AskAQuestionSection, which inflates and
 * restyles the shared layout, reports the first appearance through onImpression, and then runs the
 * caller's block against the binding. The agent and direct-listing variants fill the views through
 * SetAgentUi, which branches on agent type and home.isActivish, and then attach click listeners
 * that forward to the ui handler. Because all variants share one layout, each hides or overwrites
 * the views it does not use.
 */
package com.garraro.android.core.listingdetails.compose

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garraro.android.core.R
import com.garraro.android.core.databinding.LdpAskAQuestionBinding
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.compose.styleLdpSectionHeaderFontSize
import com.garraro.android.core.listingdetails.viewmodel.AskAQuestionItem
import com.garraro.android.core.listingdetails.viewmodel.AskAQuestionItemUiHandler
import com.garraro.android.core.listingdetails.viewmodel.AskAQuestionItemViewModel
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.AgentDisplayUtil
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.ldp.styleBody
import com.garraro.android.core.util.ldp.styleBodySmall
import com.garraro.android.core.util.ldp.styleLinkButton
import com.garraro.android.core.util.ldp.styleOutlinedButton
import com.garraro.android.core.util.ldp.styleSmallHeadline
import com.garraro.android.uikit.compose.ext.onFirstAppear

// region Custom Composables

@Suppress("MagicNumber")
@Composable
fun AskAQuestionSection(
    onImpression: () -> Unit,
    modifier: Modifier = Modifier,
    showRoundedButtons: Boolean = false,
    section: @Composable (LdpAskAQuestionBinding.() -> Unit),
) {
    // Holds the binding handed back by the update block. It is null on the first composition, so
    // the caller's section block cannot run until update has stored the binding and the state
    // write triggers a recomposition.
    val modelState = remember { mutableStateOf<LdpAskAQuestionBinding?>(null) }
    val context = LocalContext.current
    // Keyed on onImpression, so the same wrapper lambda is passed to onFirstAppear across
    // recompositions until the caller supplies a different callback.
    val onFirstAppear: () -> Unit = remember(onImpression) { { onImpression() } }
    val thisModifier = modifier
        .onFirstAppear(onVisible = onFirstAppear)

    // The update block runs after inflation and again on later updates, and it reapplies all base
    // styling each time. Only the horizontal padding is replaced with gap_large; the layout's own
    // top and bottom padding are read back and kept.
    AndroidViewBinding(LdpAskAQuestionBinding::inflate, modifier = thisModifier, update = {
        modelState.value = this
        ldpAskAQuestionSection.setBackgroundColor(Color.Transparent.toArgb())
        val dim = context.resources.getDimensionPixelOffset(R.dimen.gap_large)
        ldpAskAQuestionSection.setPadding(
            dim,
            ldpAskAQuestionSection.paddingTop,
            dim,
            ldpAskAQuestionSection.paddingBottom,
        )
        ldpAskAQuestionSection.visibility = View.VISIBLE
        aaqSectionHeader.apply { visibility = View.VISIBLE }
        styleLdpSectionHeaderFontSize(aaqSectionHeader)
        styleSmallHeadline(
            aaqAgentFullName,
            R.color.redesign_link,
        )
        aaqCall.styleBody()
        askAQuestionNotesCta.apply {
            // The notes CTA is restyled as an outlined text field here; its text and click
            // handling are set later by each variant's section block.
            setBackgroundResource(R.drawable.outlined_textfield_redesign)
        }
        askAQuestionButton.styleBody(R.color.redesign_primary, true, false)
        styleBodySmall(aaqPartnerBrokerage)
        styleBodySmall(aaqAgentDetail)
        styleBodySmall(aaqAgentTitle)
        aaqAgentPhone.styleLinkButton()
        styleOutlinedButton(askAQuestionButton, showRoundedButtons)
        aaqTextOrCall.gravity = Gravity.CENTER_HORIZONTAL
    })
    // The section block runs with the binding as receiver after the base styling, so whatever it
    // sets on visibility, text or gravity overrides the defaults above.
    modelState.value?.let { model ->
        section(model)
    }
}

/**
 * Fills the agent card from an AskAnAgentResult. The four if-blocks test isRedfinAgent against
 * isActivish, so exactly one of them runs for any agent. If agentResult.agent is null the function
 * returns at once, and the views keep whatever the caller and the base styling left in them.
 */
@Suppress("MagicNumber")
@Composable
private fun SetAgentUi(
    output: LdpAskAQuestionBinding,
    agentResult: AskAnAgentResult,
    notes: String,
    isSellToBuyIncentive: Boolean,
    home: IHome,
    loginManager: LoginManager,
    agentDisplayUtil: AgentDisplayUtil,
    resources: Resources,
    uiHandler: AskAQuestionItemUiHandler,
    isAndroidListingFeeUpdateQ12026BouncerOn: Boolean,
) {
    val agent = agentResult.agent ?: return
    val isRedfinAgent: Boolean = agent.agentType == AgentType.REDFIN
    val isHomeActivish = home.isActivish
    output.apply {
        aaqAgentImage.visibility = View.VISIBLE
        aaqAgentDetail.visibility = View.VISIBLE
        // Set agent photo url for redfin agent or partner agent
        val agentPhotoUrl =
            if (isRedfinAgent) {
                // An agent of the isRedfinAgent type takes its photo from
                // agentResult.agentHeroPhoto; any other agent uses its own photoUrl.
                agentResult.agentHeroPhoto
            } else {
                agent.photoUrl
            }
        // Glide loads the chosen URL into the image view with a circle crop applied.
        Glide.with(output.aaqAgentImage.context)
            .load(agentPhotoUrl)
            .apply(RequestOptions().circleCrop())
            .into(output.aaqAgentImage)
        aaqAgentFullName.gravity = Gravity.CENTER_HORIZONTAL
        aaqAgentFullName.text = agent.fullName
        // The subtitle view is hidden whenever there is no subtitle string, so text from an
        // earlier agent cannot remain visible.
        if (agent.agentCardSubtitleString != null) {
            aaqPartnerAgentSubtitle.visibility = View.VISIBLE
            aaqPartnerAgentSubtitle.text = agent.agentCardSubtitleString
        } else {
            aaqPartnerAgentSubtitle.visibility = View.GONE
        }

        // publicly listed homes
        // RedFin Agents
        if (isRedfinAgent && isHomeActivish) {
            // The market falls back from the result's city to the agent's businessMarket, and to
            // an empty string when both are null.
            var agentMarket = agentResult.city ?: agent.businessMarket ?: ""
            // If logged in buyside agent, use "Your" instead of city
            val buyerAgent = loginManager.currentLogin?.buysideAgent
            // This is false when nobody is logged in or the login has no buyside agent. It is true
            // only when that agent's id equals this agent's id, and in that case the "your" string
            // replaces the market.
            val isBuyersAgent = buyerAgent != null && buyerAgent.id == agent.id

            if (isBuyersAgent) {
                agentMarket = resources.getString(R.string.your)
            }
            aaqAgentTitle.setText(
                resources.getString(
                    R.string.redfin_agent_title,
                    agentMarket,
                ),
            )
            askAQuestionNotesCta.text = notes

            // Response minutes are clamped to at least 2, so 0 or 1 shows as 2 and 7 stays 7. When
            // avgResponseMinutes is null the detail text is left unchanged.
            val agentAvgResponseMinutes = agentResult.avgResponseMinutes?.coerceAtLeast(2)
            if (agentAvgResponseMinutes != null) {
                // The full response-time sentence is built first, and then the minutes phrase
                // inside it is made bold through StringUtil.setBoldSubstring.
                aaqAgentDetail.text =
                    StringUtil.setBoldSubstring(
                        resources.getString(
                            R.string.agent_response_time,
                            agent.firstName,
                            agentAvgResponseMinutes,
                        ),
                        resources.getString(
                            R.string.agent_response_minutes,
                            agentAvgResponseMinutes,
                        ),
                    )
            }
            // Only the isRedfinAgent branches set up the phone row; both partner branches hide
            // aaqTextOrCall instead.
            setPhoneUiHandler(output, agentResult, uiHandler)
        }

        // off market homes
        if (isRedfinAgent && !isHomeActivish) {
            // With 10 or more homes in the city the detail shows the recently-closed count, for
            // example 12 with "12" in bold. With 9 or fewer it shows the client review count, with
            // the review number in bold.
            if (agentResult.cityCount >= 10) {
                aaqAgentDetail.text = StringUtil.setBoldSubstring(
                    resources.getString(
                        R.string.recently_closed_homes,
                        agentResult.cityCount,
                        agentResult.city,
                    ),
                    resources.getString(
                        R.string.recently_closed_bold_string,
                        agentResult.cityCount,
                    ),
                )
            } else {
                aaqAgentDetail.text =
                    StringUtil.setBoldSubstring(
                        resources.getString(
                            R.string.num_client_reviews,
                            agentResult.numReviews,
                        ),
                        agentResult.numReviews.toString(),
                    )
            }
            aaqAgentTitle.text = resources.getText(
                R.string.redfin_listing_specialist,
            )
            // Notes text is chosen in order. The sell-to-buy incentive text comes first, using the
            // one-percent fee string. Otherwise the flag selects either the current default notes
            // or the legacy notes, and the legacy notes take the one-percent or the
            // one-point-five-percent fee string depending on isOnePercentListingFee.
            if (isSellToBuyIncentive) {
                askAQuestionNotesCta.text =
                    resources.getString(
                        R.string.listing_consult_sell_to_buy_customer_incentive_notes,
                        resources.getString(R.string.listing_merchandising_one_percent_fee),
                    )
            } else {
                askAQuestionNotesCta.text =
                    if (isAndroidListingFeeUpdateQ12026BouncerOn) {
                        resources.getString(R.string.listing_consult_default_notes)
                    } else {
                        resources.getString(
                            R.string.listing_consult_default_notes_legacy,
                            resources.getString(
                                if (agentResult.isOnePercentListingFee) {
                                    R.string.listing_merchandising_one_percent_fee
                                } else {
                                    R.string.listing_merchandising_one_point_five_percent_fee
                                },
                            ),
                        )
                    }
            }
            setPhoneUiHandler(output, agentResult, uiHandler)
        }

        // Partner agents
        // publicly listed homes
        if (!isRedfinAgent && isHomeActivish) {
            // A partner title uses the result's city, or a fixed literal when the city is null.
            // Single-line mode is turned off and the title is capped at two lines so a long city
            // name wraps.
            aaqAgentTitle.text = resources.getString(
                R.string.partner_agent_title,
                agentResult.city ?: "Redfin",
            )
            aaqAgentTitle.isSingleLine = false
            aaqAgentTitle.maxLines = 2
            askAQuestionNotesCta.text = notes
            aaqPartnerBrokerage.text = agent.brokerage
            // The typical response time comes from agentDisplayUtil, not from the result. It is
            // inserted into the sentence and bolded with the partner-specific helper.
            val formattedResponseTime =
                agentDisplayUtil.getPartnerAgentTypicalResponseTime(resources)
            aaqAgentDetail.text =
                StringUtil.setBoldSubstringForPartner(
                    resources.getString(
                        R.string.partner_response_time,
                        formattedResponseTime,
                    ),
                    formattedResponseTime,
                )
            // The brokerage row is shown for both partner branches, while the text-or-call row is
            // hidden because neither partner branch sets up the phone row.
            aaqPartnerBrokerage.visibility = View.VISIBLE
            aaqTextOrCall.visibility = View.GONE
        }

        // off market homes
        if (!isRedfinAgent && !isHomeActivish) {
            if (agentResult.cityCount >= 10) {
                aaqAgentDetail.text = StringUtil.setBoldSubstring(
                    resources.getString(
                        R.string.recently_closed_homes,
                        agentResult.cityCount,
                        agentResult.city,
                    ),
                    resources.getString(
                        R.string.recently_closed_bold_string,
                        agentResult.cityCount,
                    ),
                )
            } else {
                aaqAgentDetail.text =
                    StringUtil.setBoldSubstring(
                        resources.getString(
                            R.string.num_client_reviews,
                            agentResult.numReviews,
                        ),
                        agentResult.numReviews.toString(),
                    )
            }
            // Off-market partner cards reuse the same closed-homes or reviews detail as the branch
            // above, but they take a fixed partner title and fixed partner notes.
            aaqAgentTitle.text = resources.getText(
                R.string.listing_consult_partner_agent,
            )
            aaqPartnerBrokerage.text = agent.brokerage
            askAQuestionNotesCta.text =
                resources.getString(R.string.listing_consult_partner_notes)
            aaqTextOrCall.visibility = View.GONE
            aaqPartnerBrokerage.visibility = View.VISIBLE
        }
    }
}

/**
 * Shows the call row only when agentResult.phoneNumber has non-blank text; null, empty or
 * whitespace hides the row. Setting the listener replaces any earlier one on aaqAgentPhone, and a
 * tap passes the whole result to uiHandler.onAgentPhoneNumberClicked.
 */
private fun setPhoneUiHandler(
    output: LdpAskAQuestionBinding,
    agentResult: AskAnAgentResult,
    uiHandler: AskAQuestionItemUiHandler,
) {
    if (agentResult.phoneNumber.isNullOrBlank()) {
        output.aaqTextOrCall.visibility = View.GONE
    } else {
        output.aaqTextOrCall.visibility = View.VISIBLE
        output.aaqAgentPhone.text = agentResult.phoneNumber
        output.aaqAgentPhone.setOnClickListener { uiHandler.onAgentPhoneNumberClicked(agentResult) }
    }
}

// endregion

// region UI
@Composable
fun AskAQuestionUI(model: AskAQuestionItemViewModel = viewModel()) {
    // Picks the composable from the item's subtype; any other item value renders nothing.
    val item = model.item
    when (item) {
        is AskAQuestionItem.AskBuilder ->
            AskBuilderUI(model.item as AskAQuestionItem.AskBuilder, model)
        is AskAQuestionItem.AskAgent ->
            AskAgentUI(model.item as AskAQuestionItem.AskAgent, model)
        is AskAQuestionItem.DirectListing ->
            DirectListingUI(model.item as AskAQuestionItem.DirectListing, model)
        else -> {}
    }
}

/**
 * Builder variant: it hides every agent-only view in the shared layout, shows the builder title,
 * and sends both the ask button and the notes CTA to onOpenAskABuilder.
 */
@Composable
fun AskBuilderUI(state: AskAQuestionItem.AskBuilder, uiHandler: AskAQuestionItemUiHandler) {
    // When builderName is empty, the no-name title is used instead of inserting an empty name into
    // the format string.
    val builderHeaderTitle = if (state.builderInfo.builderName.isNotEmpty()) {
        stringResource(
            R.string.aaq_ask_the_builder_title,
            state.builderInfo.builderName,
        )
    } else {
        stringResource(
            R.string.aaq_ask_the_builder_title_no_name,
        )
    }

    val onImpression = remember(uiHandler) { uiHandler::onImpression }
    AskAQuestionSection(
        onImpression = onImpression,
        showRoundedButtons = state.showRoundedButtons,
    ) {
        // These views are hidden and the title is cleared because the layout is shared with the
        // agent variants and would otherwise show agent fields.
        aaqAgentImage.visibility = View.GONE
        aaqTextOrCall.visibility = View.GONE
        aaqPartnerBrokerage.visibility = View.GONE
        aaqAgentDetail.visibility = View.GONE
        aaqAgentTitle.text = ""
        aaqAgentFullName.gravity = Gravity.START

        // For direct new construction the title replaces the section header text and the name view
        // is hidden. Otherwise the title goes into the name view and the header keeps its existing
        // text.
        if (state.builderInfo.isDirectNewConstruction) {
            aaqSectionHeader.text = builderHeaderTitle
            aaqAgentFullName.visibility = View.GONE
        } else {
            aaqAgentFullName.text = builderHeaderTitle
        }
        // Keyed on uiHandler and state, so the listener is rebuilt with the current builderName
        // whenever the item changes.
        val onAskBuilder = remember(uiHandler, state) {
            View.OnClickListener { uiHandler.onOpenAskABuilder(state.builderInfo.builderName) }
        }
        // The same listener instance is handed to Util.setOnClickListeners together with both the
        // button and the notes CTA.
        Util.setOnClickListeners(
            onAskBuilder,
            askAQuestionButton,
            askAQuestionNotesCta,
        )
    }
}

/**
 * Agent variant: SetAgentUi fills the card first, and then taps on the photo or name open agent
 * details while taps on the button or notes CTA start the ask-an-agent flow.
 */
@Composable
fun AskAgentUI(state: AskAQuestionItem.AskAgent, uiHandler: AskAQuestionItemUiHandler) {
    val onImpression = remember(uiHandler) { uiHandler::onImpression }
    AskAQuestionSection(
        onImpression = onImpression,
        showRoundedButtons = state.showRoundedButtons,
    ) {
        SetAgentUi(
            output = this,
            agentResult = state.askAnAgentResult,
            notes = state.notes,
            isSellToBuyIncentive = state.isSellToBuyIncentive,
            home = state.home,
            loginManager = state.loginManager,
            agentDisplayUtil = state.agentDisplayUtil,
            resources = state.resources,
            uiHandler = uiHandler,
            isAndroidListingFeeUpdateQ12026BouncerOn = state.isAndroidListingFeeUpdateQ12026BouncerOn,
        )

        val onDisplayAgentDetails = remember(uiHandler, state) {
            // The second argument is passed as true for taps that come from this section.
            View.OnClickListener { uiHandler.onDisplayAgentDetails(state.askAnAgentResult, true) }
        }
        Util.setOnClickListeners(onDisplayAgentDetails, aaqAgentImage, aaqAgentFullName)

        val onAskAnAgent = remember(uiHandler, state) {
            View.OnClickListener { uiHandler.onAskAnAgent(state.askAnAgentResult) }
        }
        Util.setOnClickListeners(
            onAskAnAgent,
            askAQuestionButton,
            askAQuestionNotesCta,
        )
    }
}

/**
 * Direct-listing variant: it fills the card through SetAgentUi like AskAgentUI does, but routes
 * taps on both the button and the whole section container to onRedfinDirectListing. No detail
 * listener is attached to the photo or name here; the phone listener from setPhoneUiHandler stays
 * on its own view.
 */
@Composable
fun DirectListingUI(state: AskAQuestionItem.DirectListing, uiHandler: AskAQuestionItemUiHandler) {
    val onImpression = remember(uiHandler) { uiHandler::onImpression }
    AskAQuestionSection(
        onImpression = onImpression,
        showRoundedButtons = state.showRoundedButtons,
    ) {
        SetAgentUi(
            output = this,
            agentResult = state.askAnAgentResult,
            notes = state.notes,
            isSellToBuyIncentive = state.isSellToBuyIncentive,
            home = state.home,
            loginManager = state.loginManager,
            agentDisplayUtil = state.agentDisplayUtil,
            resources = state.resources,
            uiHandler = uiHandler,
            isAndroidListingFeeUpdateQ12026BouncerOn = state.isAndroidListingFeeUpdateQ12026BouncerOn,
        )

        // Keyed on uiHandler and state, so a new item produces a listener that passes the new
        // askAnAgentResult.
        val onRedfinDirectListing = remember(uiHandler, state) {
            View.OnClickListener { uiHandler.onRedfinDirectListing(state.askAnAgentResult) }
        }
        askAQuestionButton.setOnClickListener(onRedfinDirectListing)
        ldpAskAQuestionSection.setOnClickListener(onRedfinDirectListing)
    }
}
// endregion
