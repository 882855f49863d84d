/*
 * Holds, as one immutable value, a home together with the data attached to it: date picker data,
 * agent answers, above- and below-the-fold info, comments, banners, disclaimers, parcel bounds,
 * valuation and tour insights.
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
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.domain.model.home.PropertyCommentsInfo
import com.garraro.android.domain.model.tours.DatePickerData

/**
 * Every field has a default, so LDPState() starts empty and each result can be added on its own
 * through copy, which keeps the other fields. mlsDisclaimerInfo pairs the disclaimer with its
 * MobileConfigV2, so both are set or cleared together. The star projection on bannerInfo accepts a
 * banner of any payload type. Equality compares all sixteen fields.
 */
data class LDPState(
    val home: IHome? = null,
    val datePickerData: DatePickerData? = null,
    val askAnAgentResult: AskAnAgentResult? = null,
    val aboveTheFoldInfo: AboveTheFoldInfo? = null,
    val customerTouringQualifications: CustomerTouringQualificationsResult? = null,
    val belowTheFoldInfo: BelowTheFoldInfo? = null,
    val hasBuilderInfo: AskAQuestionViewModel.BuilderInfoStatus.HasBuilderInfo? = null,
    val propertyComments: PropertyCommentsInfo? = null,
    val bannerInfo: BannerInfo<*>? = null,
    val mlsDisclaimerInfo: Pair<MobileConfigV2, MlsDisclaimerInfo>? = null,
    val parcelBounds: ParcelBoundsResult? = null,
    val listedBy: ListedBy? = null,
    val avmInfo: DisplayLevelValue<AvmData>? = null,
    val tourInsightsInfo: TourInsightsInfo? = null,
    val inlineEaFormSubmitted: Boolean = false,
    val mortgageItems: MortgageItems? = null
)
