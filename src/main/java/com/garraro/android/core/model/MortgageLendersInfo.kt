/*
 * Nullable, mutable lender results with count, transaction id, disclosure text and outage flag.
 */
package com.garraro.android.core.model

data class MortgageLendersInfo(
    var lenders: List<MortgageLenderInfo>? = null,
    var lendersCount: Int? = null,
    var transactionId: String? = null,
    var advertiserDisclosure: String? = null,
    var showOutageGhostTown: Boolean? = false,
) {
    /**
     * False when lenders is either null or empty.
     */
    val hasLenders: Boolean
        get() = !lenders.isNullOrEmpty()
}
