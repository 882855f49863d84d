/*
 * Holds a lender's quote and contact details as mutable nullable strings, all null by default,
 * plus an optional SortInfo of integer sort keys.
 */
package com.garraro.android.core.model

data class MortgageLenderInfo(
        var lenderId: String? = null,
        var logoPath: String? = null,
        var lenderName: String? = null,
        var nmls: String? = null,
        var stateLicense: String? = null,
        var phoneNumber: String? = null,
        var apr: String? = null,
        var interestRate: String? = null,
        var points: String? = null,
        var payment: String? = null,
        var fees: String? = null,
        var dateString: String? = null,
        var contactUrl: String? = null,
        var productFriendlyName: String? = null,
        val sortInfo: SortInfo? = null
) {
    /**
     * Holds four mutable integer keys, each zero by default; the outer sortInfo reference can't be
     * reassigned, but these fields can still be changed.
     */
    data class SortInfo(
            var initial: Int = 0,
            var lender: Int = 0,
            var rate: Int = 0,
            var payment: Int = 0
    )
}
