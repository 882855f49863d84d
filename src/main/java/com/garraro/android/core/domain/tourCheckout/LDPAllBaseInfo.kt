/*
 * Bundles a home with its date picker, ask-an-agent, above-the-fold, below-the-fold and touring
 * qualification results into one immutable value, with data-class equality and copy over all six
 * fields.
 */
package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.core.model.AboveTheFoldInfo
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.homes.BelowTheFoldInfo
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.domain.model.tours.DatePickerData

data class LDPAllBaseInfo(
    val home : IHome,
    val datePickerResult: DatePickerData,
    val askAnAgentResult: AskAnAgentResult,
    val aboveTheFoldInfo: AboveTheFoldInfo,
    val customerTouringQualifications: CustomerTouringQualificationsResult,
    val belowTheFoldInfo: BelowTheFoldInfo
)
