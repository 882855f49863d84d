/*
 * Groups network settings as properties delegated to shared preferences, each tied to one key
 * constant. Every read and write goes straight to the preferences, and this object keeps no copy
 * of the values.
 */
package com.garraro.android.persistence.room.spao

/**
 * Renaming a key string leaves values stored under the old key unread, so the property reads its
 * default instead.
 */
private const val PLAY_STORE_URL_KEY = "play_store_url_key"
private const val CUSTOM_WEBSERVER_KEY = "custom_webserver_key"
private const val PROXY_SERVER_KEY = "proxy_server_key"
private const val PROXY_PORT_KEY = "proxy_port_key"
private const val SHOULD_CLEAR_OKHTTP_CACHE_KEY = "should_clear_okhttp_cache_key"
private const val DIRECT_OFFER_REDFIN_URL_PATH_KEY = "direct_offer_redfin_url_path_key"

class NetworkSPAO(globalSharedPreferences: GlobalSharedPreferences) {

    var playStoreUrl by PlayStoreUrlDelegate(globalSharedPreferences, PLAY_STORE_URL_KEY, "")
    var customWebServer: String? by CustomWebServerDelegate(globalSharedPreferences, CUSTOM_WEBSERVER_KEY, null)
    var proxyServer: String? by ProxyServerDelegate(globalSharedPreferences, PROXY_SERVER_KEY, null)
    /**
     * The type is Int, inferred from the delegate, so an unset port reads as 0.
     */
    var proxyPort by ProxyPortDelegate(globalSharedPreferences, PROXY_PORT_KEY, 0)
    var shouldClearOkHttpCache by ShouldClearOkHttpCacheDelegate(globalSharedPreferences, SHOULD_CLEAR_OKHTTP_CACHE_KEY, true)
    var directOfferRedfinUrlPath by DirectOfferRedfinUrlPathDelegate(globalSharedPreferences, DIRECT_OFFER_REDFIN_URL_PATH_KEY, "/")
}
