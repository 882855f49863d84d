/*
 * Defines a closed set of change records, each a data class carrying the new values for one piece
 * of home-related state, plus one marker object with no payload. Because the class is sealed, a
 * `when` over Mutation can be exhaustive without an else branch, so adding a subclass makes every
 * such exhaustive `when` fail to compile until it handles the new case.
 */
package com.garraro.android.core.feature.ldp

import com.garraro.android.core.domain.MortgageItems
import com.garraro.android.core.feature.ldp.uimodels.ListedBy
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AboveTheFoldInfo
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.homes.BannerInfo
import com.garraro.android.core.model.homes.BelowTheFoldInfo
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MlsDisclaimerInfo
import com.garraro.android.core.model.homes.avm.AvmData
import com.garraro.android.core.model.homes.tourInsights.TourInsightsInfo
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.net.retrofit.ParcelBoundsResult
import com.garraro.android.domain.model.home.PropertyCommentsInfo
import com.garraro.android.domain.model.tours.DatePickerData

sealed class Mutation {

    /**
     * Carries only the date picker data and touring qualifications, while FullInitialization also
     * carries the home, the ask-an-agent result and the above-the-fold and below-the-fold info.
     */
    data class Initialize(
        val datePickerData: DatePickerData,
        val customerTouringQualifications: CustomerTouringQualificationsResult,
    ) : Mutation()

    data class FullInitialization(
        val home: IHome,
        val datePickerData: DatePickerData,
        val askAnAgentResult: AskAnAgentResult,
        val aboveTheFoldInfo: AboveTheFoldInfo,
        val customerTouringQualifications: CustomerTouringQualificationsResult,
        val belowTheFoldInfo: BelowTheFoldInfo
    ) : Mutation()

    /**
     * This payload is nullable, as are those of the tour insights, banner, AVM, listed-by,
     * property comments and MLS disclaimer updates, so any consumer must handle a null value; the
     * other updates always carry one.
     */
    data class UpdateParcelBounds(
        val parcelBounds: ParcelBoundsResult?,
    ) : Mutation()

    data class UpdateMortgageItems(
        val mortgageItems: MortgageItems
    ) : Mutation()

    data class UpdateDatePickerData(
        val datePickerData: DatePickerData
    ) : Mutation()

    data class UpdateTourInsightsInfo(
        val tourInsightsInfo: TourInsightsInfo?
    ) : Mutation()

    data class UpdateAboveTheFoldInfo(
        val aboveTheFoldInfo: AboveTheFoldInfo
    ) : Mutation()

    data class UpdateBelowTheFoldInfo(
        val belowTheFoldInfo: BelowTheFoldInfo
    ) : Mutation()

    /**
     * The star projection accepts a BannerInfo with any type argument, so code reading it sees
     * that type only as unknown.
     */
    data class UpdateBannerInfo(
        val bannerInfo: BannerInfo<*>?
    ) : Mutation()

    data class UpdateAvmInfo(
        val avmInfo: DisplayLevelValue<AvmData>?
    ) : Mutation()

    data class UpdateListedBy(
        val listedBy: ListedBy?
    ) : Mutation()

    data class UpdateAskAnAgentResult(
        val askAnAgentResult: AskAnAgentResult
    ) : Mutation()

    data class UpdateHome(
        val home: IHome
    ) : Mutation()

    data class UpdatePropertyComments(
        val propertyComments: PropertyCommentsInfo?
    ) : Mutation()

    /**
     * Pairing the config with the disclaimer means both arrive together, or the whole pair is
     * null.
     */
    data class UpdateMlsDisclaimerInfo(
        val mlsDisclaimerInfo: Pair<MobileConfigV2, MlsDisclaimerInfo>?
    ) : Mutation()

    /**
     * A single shared instance with generated equality and toString, used as a payload-free
     * signal.
     */
    data object MarkInlineEaFormSubmitted : Mutation()
}
