/*
 * Data holder for the login ID, state code and tour ID that are sent when a brokerage disclosure
 * is acknowledged.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.entity

data class BrokerageDisclosureBody(
    val customerLoginId: Long,
    val stateCode: String,
    val tourId: Long,
)
