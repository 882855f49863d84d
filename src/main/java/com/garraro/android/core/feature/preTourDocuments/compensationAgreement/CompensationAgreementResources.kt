/*
 * Builds the agreement screen's display strings from Android string resources, holding no state
 * beyond the injected Context. Most getters choose between two copy sets through the updatedCopy
 * flag. In the older copy, the fee row and the footer also branch on
 * tourRequest.eligibleForSignAndSave. Percentages come from the request's commission percentage,
 * sometimes reduced by its signAndSaveDiscount, and are passed as format arguments to getString.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement

import android.content.Context
import com.garraro.android.core.R
import com.garraro.android.core.model.tours.TourRequest
import javax.inject.Inject

data class CompensationAgreementResources @Inject constructor(
    private val context: Context
) {
    fun getAgreementHeader(updatedCopy: Boolean): String =
        if (updatedCopy) {
            context.getString(R.string.fa_fee_header)
        } else {
            context.getString(R.string.fa_tour_for_free)
        }

    fun getTourFee(updatedCopy: Boolean): String =
        if (updatedCopy) {
            context.getString(R.string.fa_fee_tour)
        } else {
            context.getString(R.string.fa_tour_for_free_first_row)
        }

    /**
     * Updated copy always shows the raw commission, whatever the eligibility. Older copy shows an
     * eligible request the commission minus the discount, so 3 and 1 format as 2, and shows a
     * non-eligible request the full commission.
     */
    fun getFeePercentage(updatedCopy: Boolean, tourRequest: TourRequest): String =
        if (updatedCopy) {
            context.getString(
                R.string.fa_fee_percentage,
                tourRequest.compensationAgreementCommissionPercentage
            )
        } else {
            if (tourRequest.eligibleForSignAndSave) {
                context.getString(
                    R.string.fa_tour_for_free_second_ss_row,
                    tourRequest.compensationAgreementCommissionPercentage - tourRequest.signAndSaveDiscount
                )
            } else {
                context.getString(
                    R.string.fa_tour_for_free_second_non_ss_row,
                    tourRequest.compensationAgreementCommissionPercentage
                )
            }
        }

    /**
     * Unlike getFeePercentage, this has no copy or eligibility check. It always formats the
     * discounted value, so the caller decides whether the row applies.
     */
    fun getSignAndSaveFee(tourRequest: TourRequest): String =
        context.getString(
            R.string.fa_sign_and_save,
            tourRequest.compensationAgreementCommissionPercentage - tourRequest.signAndSaveDiscount
        )

    fun getSellerClosingFee(updatedCopy : Boolean) : String =
        if (updatedCopy) {
            context.getString(R.string.fa_seller_closing_fee)
        } else {
          context.getString(R.string.fa_tour_for_free_third_row)
        }

    /**
     * In the older copy, both footer variants pass the undiscounted commission. Only the resource
     * text differs between eligible and non-eligible requests.
     */
    fun getAgreementFooter(updatedCopy : Boolean, tourRequest: TourRequest) : String =
        if (updatedCopy) {
            context.getString(R.string.fa_fee_footer)
        } else {
            if (tourRequest.eligibleForSignAndSave) {
                context.getString(
                    R.string.fa_maximum_fee_ss,
                    tourRequest.compensationAgreementCommissionPercentage
                )
            } else {
                context.getString(
                    R.string.fa_maximum_fee_non_ss,
                    tourRequest.compensationAgreementCommissionPercentage
                )
            }
        }
}
