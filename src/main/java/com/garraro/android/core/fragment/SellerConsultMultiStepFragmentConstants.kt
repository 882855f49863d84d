/*
 * Shared string constants for the seller consult multi-step screens. Two of them carry the full
 * SellerConsultFragment class prefix.
 */
package com.garraro.android.core.fragment

object SellerConsultMultiStepFragmentConstants {

    const val SELLER_CONSULT_HOME = "SellerConsultMultiStepFragment.SELLER_CONSULT_HOME"
    const val SELLER_CONSULT_AGENT_ID =
        "com.garraro.android.core.fragment.SellerConsultFragment.SELLER_CONSULT_AGENT_ID"
    const val SELLER_CONSULT_INQUIRY_SOURCE =
        "com.garraro.android.core.fragment.SellerConsultFragment.SELLER_CONSULT_INQUIRY_SOURCE"
}
