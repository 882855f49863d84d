package com.garraro.android.core.feature.tourCheckout.base.arch

import android.content.Context

import androidx.annotation.StringRes

import com.garraro.android.core.R

/**
 * Contains common resources for the tour checkout modules.
 * Could have different resources per module by overriding and modifying this class.
 */
open class TcResources (
    val completeAllInputsErrorTitle: String,
    val completeAllInputsErrorMessage: String,
    val next: String,
    val genericErrorTittle: String,
    val genericErrorMessage: String,
    val scheduleTour: String,
    private val context: Context
) {
    /**
     * The strings are read once here, so they keep the language of the context they were built
     * with until the object is recreated.
     */
    constructor(context: Context) : this(
        context.getString(R.string.tc_complete_all_inputs_title),
        context.getString(R.string.tc_complete_all_inputs_message),
        context.getString(R.string.next),
        context.getString(R.string.tc_error_dialog_title),
        context.getString(R.string.owner_verification_generic_error),
        context.getString(R.string.btc_schedule_tour),
        context
    )

    /**
     * Looks up the string through the context this object keeps.
     */
    fun getString(@StringRes resId: Int): String = context.getString(resId)
}
