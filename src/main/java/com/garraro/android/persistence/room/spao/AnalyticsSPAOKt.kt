/*
 * Groups analytics-related settings as properties of one class, each delegated to
 * globalSharedPreferences.delegate with a file-private key and a default, so every get and set of
 * a property goes through that delegate.
 */
package com.garraro.android.persistence.room.spao

private const val FIREBASE_ANALYTICS_DEBUG_REPORTING = "firebase_analytics_debug_reporting"
private const val RIFT_SQS_QUEUE_URL_KEY = "rift_sqs_queue_url_key"
private const val RIFT_SQS_ACCESSKEY_KEY = "rift_sqs_accesskey_key"
private const val RIFT_SQS_SECRETKEY_KEY = "rift_sqs_secretkey_key"
private const val ADVERTISING_ID_KEY = "analytics_advertising_id_key"
private const val MERCH_INSTALL_BROWSER_ID_KEY = "merch_install_browser_id_key"

/**
 * Holds no state of its own; the wrapper passed in backs all six properties.
 */
class AnalyticsSPAO(globalSharedPreferences: GlobalSharedPreferences) {

    var firebaseAnalyticsDebugReportingEnabled: Boolean by
        globalSharedPreferences.delegate(FIREBASE_ANALYTICS_DEBUG_REPORTING, false)

    var riftSQSQueueUrl: String by globalSharedPreferences.delegate(RIFT_SQS_QUEUE_URL_KEY, "")

    var riftSQSAccessKey: String by globalSharedPreferences.delegate(RIFT_SQS_ACCESSKEY_KEY, "")

    var riftSQSSecretKey: String by globalSharedPreferences.delegate(RIFT_SQS_SECRETKEY_KEY, "")

    /**
     * Nullable with a null default, as is merchInstallBrowserId, while the string properties above
     * default to an empty string.
     */
    var advertisingId: String? by globalSharedPreferences.delegate(ADVERTISING_ID_KEY, null)

    var merchInstallBrowserId: String? by globalSharedPreferences.delegate(MERCH_INSTALL_BROWSER_ID_KEY, null)
}
