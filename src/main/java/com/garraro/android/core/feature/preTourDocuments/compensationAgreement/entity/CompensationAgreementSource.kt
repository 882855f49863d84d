/*
 * Maps the two compensation agreement sources to fixed integer ids.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement.entity

enum class CompensationAgreementSource(val id: Int) {
    TOUR_CHECKOUT(1),
    TOUR_CONFIRMATION(2)
}
