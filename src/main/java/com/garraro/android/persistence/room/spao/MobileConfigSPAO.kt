/*
 * Persists mobile configuration values in the global shared preferences, with one property per
 * value. Each property hands its reads and writes to its own delegate class. Every delegate is
 * built from the same GlobalSharedPreferences, a string key and a typed default: empty strings for
 * text, 0 for the version numbers, 0L for the update times and an empty LongArray for the market
 * list. MobileConfigRepository reads the migration flag to decide whether these values or
 * AppState's are the ones it uses.
 */
package com.garraro.android.persistence.room.spao

private const val SECURE_PHOTO_SERVER_BASE_URL_KEY = "mobile_config_secure"

private const val MATTERPORT_URL_SUFFIX_KEY = "matterport_url_suffix_key"

private const val SECURE_SYSTEM_FILE_URL_KEY = "mobile_config_secure_system_file_url_key"

private const val MLS_DISABLED_MESSAGE_KEY = "mobile_config_mls_disabled_message_key"

private const val SECURE_IMAGE_SERVER_KEY = "mobile_config_secure_image_server_key"

private const val TECH_SUPPORT_EMAIL_KEY = "tech_support_email_key"

private const val MOBILE_CONFIG_VERSION_KEY = "mobile_config_version_key"

private const val CODE_CONFIG_VERSION_KEY = "code_config_version_key"

private const val MARKET_CONFIG_LAST_UPDATE_TIME_KEY = "market_config_last_update_time_key"

private const val DATASOURCE_CONFIG_LAST_UPDATE_TIME_KEY = "data_source_config_last_update_time_key"

private const val MLS_STATUS_CONFIG_LAST_UPDATE_TIME_KEY = "mls_status_config_last_update_time_key"

/**
 * boolean to store if we have migrated over some of the values from appState into the shared preferences
 * storage in this MobileConfigSPAO class
 */
private const val HAS_MIGRATED_MOBILECONFIG_APPSTATE_VALUES_KEY = "has_migrated_mobileconfig_appstate_values_key"

/**
 * key for tour checkout onboarding disabled mobile config list
 */
private const val TOUR_CHECKOUT_BROKERAGE_ONBOARDING_DISABLED_MARKETS_LIST_KEY = "tour_checkout_brokerage_onboarding_disabled_markets_list"

class MobileConfigSPAO(globalSharedPreferences: GlobalSharedPreferences) {

    /**
     * Gate for the repository: while this stays at its default of false, MobileConfigRepository
     * reads from AppState and skips writing here, so the values below are not kept current until
     * it becomes true.
     */
    var hasMigratedAppStateValues by
        HasMigratedAppStateValuesDelegate(globalSharedPreferences, "has_migrated_mobileconfig_appstate_values_key", false)

    var secureImageServer by
        SecureImageServerDelegate(globalSharedPreferences, "mobile_config_secure_image_server_key", "")

    var securePhotoServerBaseUrl by
        SecurePhotoServerBaseUrlDelegate(globalSharedPreferences, "mobile_config_secure", "")

    var secureSystemFileUrl by
        SecureSystemFileUrlDelegate(globalSharedPreferences, "mobile_config_secure_system_file_url_key", "")

    var mlsDisabledMessage by
        MlsDisabledMessageDelegate(globalSharedPreferences, "mobile_config_mls_disabled_message_key", "")

    var techSupportEmail by
        TechSupportEmailDelegate(globalSharedPreferences, "tech_support_email_key", "")

    var matterPortUrlSuffix by
        MatterPortUrlSuffixDelegate(globalSharedPreferences, "matterport_url_suffix_key", "")

    /**
     * Version numbers default to 0, the same value the repository falls back to when AppState
     * holds null.
     */
    var mobileConfigVersion by
        MobileConfigVersionDelegate(globalSharedPreferences, "mobile_config_version_key", 0)

    var codeConfigVersion by
        CodeConfigVersionDelegate(globalSharedPreferences, "code_config_version_key", 0)

    /**
     * Update times are Long values with a default of 0L, matching the repository's fallback of 0
     * for a null AppState time.
     */
    var marketConfigLastUpdateTime by
    MarketConfigLastUpdateTimeDelegate(globalSharedPreferences, "market_config_last_update_time_key", 0L)

    var dataSourceConfigLastUpdateTime by
    DataSourceConfigLastUpdateTimeDelegate(globalSharedPreferences, "data_source_config_last_update_time_key", 0L)

    var mlsStatusConfigLastUpdateTime by
    MlsStatusConfigLastUpdateTimeDelegate(globalSharedPreferences, "mls_status_config_last_update_time_key", 0L)

    /**
     * Stored as a LongArray with an empty array as its default; the repository converts it to and
     * from List<Long> and applies no migration check to it.
     */
    var tourCheckoutBrokerageOnboardingDisabledMarketsList by
    TourCheckoutBrokerageOnboardingDisabledMarketsListDelegate(globalSharedPreferences, "tour_checkout_brokerage_onboarding_disabled_markets_list", longArrayOf())
}
