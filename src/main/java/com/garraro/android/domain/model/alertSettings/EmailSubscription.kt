/*
 * Sealed set of email subscriptions, each carrying its server setting id; the companion holds the
 * shared API identifier.
 */
package com.garraro.android.domain.model.alertSettings

sealed class EmailSubscription {
    abstract val id: String

    object DailyToursDigest : EmailSubscription() {
        const val SERVER_ID = "42"
        override val id = SERVER_ID
    }

    companion object {
        const val API_ID = "EmailSubscriptions"
    }
}
