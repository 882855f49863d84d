/*
 * Decides which call-to-action footer, if any, the listing details page shows for a builder
 * listing. invoke loads the builder's conversion info for the listing. It then checks a feature
 * gate, the builder's business info and its contact preferences, and asks getButtonsFlows for a
 * primary and a secondary flow. The companion maps turn each flow's class into a title string, an
 * icon and an icon description. The secondary becomes a small icon button only when it has an
 * icon, and a missing piece at any step yields Hide.
 */
package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase
import com.garraro.android.core.domain.tourCheckout.LdpFooterData.Hide
import com.garraro.android.core.domain.tourCheckout.LdpFooterData.ShowPrimaryAndSmallButton
import com.garraro.android.core.domain.tourCheckout.LdpFooterData.ShowPrimaryButton
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.core.feature.ldp.builder.service.BuilderContactPreferences
import com.garraro.android.core.feature.ldp.builder.service.BusinessInfo
import com.garraro.android.core.feature.ldp.builder.service.CustomerConversionInfoDTO
import com.garraro.android.core.feature.ldp.builder.service.takingBuilderLeads
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.rx.util.await
import com.garraro.android.uikit.R as UIKitR
import javax.inject.Inject

class GetLdpFooterDataForBuilderListingUseCase @Inject constructor(
    private val canShowBdxExperienceForListingUseCase: CanShowBdxExperienceForListingUseCase,
    private val builderUseCase: BuilderUseCase,
    private val loginManager: LoginManager,
    private val shouldShowRoundedButtonsOnLdpUseCase: ShouldShowRoundedButtonsOnLdpUseCase
) {
    suspend operator fun invoke(home: IHome): LdpFooterData {
        // A home without a listingId, or a lookup that throws, ends in Hide right away. The lookup
        // runs before the feature check below, so it is made even when that check then hides the
        // footer.
        val tourCheckoutInfoDto: CustomerConversionInfoDTO = home.listingId?.let { listingId ->
            try {
                builderUseCase.getOnMarketCustomerConversionInfo(
                    propertyId = home.propertyId,
                    listingId = listingId,
                    pageType = getPageType(home)
                ).await()
            } catch (e: Exception) {
                // Any Exception here, including one raised by await, becomes null, so the elvis
                // below returns Hide instead of propagating the error to the caller.
                null
            }
        } ?: return Hide

        if (!canShowBdxExperienceForListingUseCase.invoke()) {
            return Hide
        }

        val builderBusinessInfo: BusinessInfo? = tourCheckoutInfoDto.experienceData?.businessInfo

        // Builders with no business info, or whose info fails takingBuilderLeads, get no footer at
        // all.
        if (builderBusinessInfo == null || !builderBusinessInfo.takingBuilderLeads) {
            return Hide
        }

        val contactPreferences: BuilderContactPreferences? = builderBusinessInfo.contactPreferences

        contactPreferences ?: return Hide

        // Only the DTO's phone number is passed along, and whether it counts also depends on the
        // phone preference.
        val (primary, secondary) = getButtonsFlows(contactPreferences, tourCheckoutInfoDto.phoneNumber)

        // Lookups are keyed by the flow's class, so a CallBuilder with any number finds the same
        // title. primary is null only when no channel is usable, for example email, tour and phone
        // all false, and then the footer is hidden. Every non-null primary has a title entry.
        val primaryButtonTitle = primary?.let {
            flowToStringRes[primary::class]
        } ?: return Hide

        // Example: tour on, email off, and phone on with a non-empty number gives
        // (BuilderTourCheckout, CallBuilder). CallBuilder maps to bp_phone, so the result is
        // ShowPrimaryAndSmallButton with that icon. A secondary with no drawable entry falls
        // through to ShowPrimaryButton.
        val secondaryIcon = secondary?.let {
            flowToDrawableRes[secondary::class]
        }
        val shouldShowRoundedButtons = shouldShowRoundedButtonsOnLdpUseCase(home)
        return if (secondary != null && secondaryIcon != null) {
            // The description map has the same keys as the drawable map, so a flow that got an
            // icon also gets a description here.
            val secondaryIconContentDescription = flowToContentDescriptionStringRes[secondary::class]
            ShowPrimaryAndSmallButton(
                primaryButtonTitleStringRes = primaryButtonTitle,
                primaryButtonFlow = primary,
                smallButtonDrawable = secondaryIcon,
                smallButtonContentDescription = secondaryIconContentDescription,
                smallButtonFlow = secondary,
                showRoundedButton = shouldShowRoundedButtons
            )
        } else {
            ShowPrimaryButton(
                primaryButtonTitleStringRes = primaryButtonTitle,
                primaryButtonFlow = primary,
                showRoundedButton = shouldShowRoundedButtons
            )
        }
    }

    // note: Pair.first is the primary button, Pair.second is the secondary button
    // the primary button is:
    // tour checkout, if it is available
    // else, AAQ, if it is available
    // else, phone, if it is available
    // else, hide
    //
    // the secondary button is AAQ when both tour checkout and AAQ are available,
    // otherwise phone, if it is available and not already the primary button
    fun getButtonsFlows(
        contactPreferences: BuilderContactPreferences,
        phoneNumber: String
    ): Pair<ButtonFlow?, ButtonFlow?> =
        if (contactPreferences.phone && phoneNumber.isNotEmpty()) {
            // The phone branch only decides whether CallBuilder can fill a slot that would
            // otherwise be empty. Tour plus email gives the same pair in both branches.
            if (contactPreferences.email && contactPreferences.tour) {
                Pair(
                    ButtonFlow.BuilderTourCheckout,
                    ButtonFlow.AskABuilder
                )
            } else if (contactPreferences.email) {
                Pair(
                    ButtonFlow.AskABuilder,
                    ButtonFlow.CallBuilder(phoneNumber)
                )
            } else if (contactPreferences.tour) {
                Pair(
                    ButtonFlow.BuilderTourCheckout,
                    ButtonFlow.CallBuilder(phoneNumber)
                )
            } else {
                Pair(ButtonFlow.CallBuilder(phoneNumber), null)
            }
        } else {
            // Without a usable phone, a single enabled channel leaves the secondary null, so
            // invoke shows one button.
            if (contactPreferences.email && contactPreferences.tour) {
                Pair(
                    ButtonFlow.BuilderTourCheckout,
                    ButtonFlow.AskABuilder
                )
            } else if (contactPreferences.email) {
                Pair(
                    ButtonFlow.AskABuilder,
                    null
                )
            } else if (contactPreferences.tour) {
                Pair(
                    ButtonFlow.BuilderTourCheckout,
                    null
                )
            } else {
                Pair(null, null)
            }
        }

    companion object {
        /**
         * Keys are KClass values, not instances, so flows that carry data, such as CallBuilder,
         * match whatever their fields hold.
         */
        val flowToStringRes = mapOf(
            ButtonFlow.BuilderTourCheckout::class to R.string.ldp_builder_tour_footer_request_tour,
            ButtonFlow.AskABuilder::class to R.string.ldp_builder_tour_footer_contact_builder,
            ButtonFlow.CallBuilder::class to R.string.ldp_builder_tour_footer_call_builder,
        )
        /**
         * BuilderTourCheckout has no entry, so it can only appear as a text primary button, never
         * as the small icon button.
         */
        val flowToDrawableRes = mapOf(
            ButtonFlow.AskABuilder::class to UIKitR.drawable.bp_ask_question,
            ButtonFlow.CallBuilder::class to UIKitR.drawable.bp_phone
        )
        val flowToContentDescriptionStringRes = mapOf(
            ButtonFlow.AskABuilder::class to R.string.ldp_builder_tour_footer_aaq_icon_content_desc,
            ButtonFlow.CallBuilder::class to R.string.ldp_builder_tour_footer_phone_icon_content_desc
        )
    }

    /**
     * The page type comes from the home together with the access level of the current login, and
     * is sent with the conversion-info request.
     */
    private fun getPageType(home: IHome) =
        AnalyticsDetailsPageType.getPageTypeForHome(home, Login.getAccessLevel(loginManager.currentLogin)).detailsPageType
}
