package com.garraro.android.feature.tourCheckout.base.arch

import android.content.Context
import androidx.annotation.StringRes
import com.garraro.android.R

/**
 * Bundles the checkout strings shown most often. The secondary constructor resolves them from
 * Android string resources, and the Context is kept so callers can resolve more strings by id.
 */
open class TcResources(val completeAllInputsErrorTitle: String,
                          val completeAllInputsErrorMessage: String,
                          val next: String,
                          val genericErrorTittle: String,
                          val genericErrorMessage: String,
                          val scheduleTour: String,
                          private val context: Context
) {
    /**
     * Each string is looked up once, right here. The values therefore match the configuration in
     * effect at construction, not later locale changes.
     */
    constructor(context: Context): this(context.getString(R.string.tc_complete_all_inputs_title),
        context.getString(R.string.tc_complete_all_inputs_message),
        context.getString(R.string.next),
        context.getString(R.string.tc_error_dialog_title),
        context.getString(R.string.owner_verification_generic_error),
        context.getString(R.string.btc_schedule_tour),
    context
    )

    /**
     * Unlike the fields above, this resolves through the stored Context on every call.
     */
    fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }
}
