/*
 * Builds the values the app sends as HTTP headers: a User-Agent string, a semicolon-separated
 * X-RF-Android value describing the device, app and launch count, AppsFlyer and Firebase
 * installation identifiers, and shared header-name constants. Most values are computed lazily once
 * per singleton instance. xRefHeader is rebuilt on every read, so the launch count, advertising id
 * and serverVersion are always current. In production builds the constructor starts an
 * asynchronous Firebase installation-id lookup whose result arrives in firebaseAppInstanceId
 * later.
 */
package com.garraro.android.core.service

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.appsflyer.AppsFlyerLib
import com.google.firebase.installations.FirebaseInstallations
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.R
import com.garraro.android.core.domain.AdvertisingIdManager
import com.garraro.android.core.domain.LaunchHistoryUseCase
import com.garraro.android.core.util.StringUtil
import com.garraro.android.logging.Logger
import com.garraro.android.pkg.VersionUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Service to build specific headers.
 */
@Singleton
class HeaderService @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val launchHistoryUseCase: LaunchHistoryUseCase,
    private val advertisingIdManager: AdvertisingIdManager,
    private val versionUtil: VersionUtil,
    buildConfigData: BuildConfigData
) {

    /**
     * Lazy, so when hardwareId falls back to a random UUID, that UUID is generated once and reused
     * for this singleton rather than changing with every header.
     */
    private val uniqueId: String by lazy { hardwareId }
    private val appVersion: String by lazy { versionUtil.getAppVersion() }

    val appVersionCode: String by lazy { versionUtil.getAppVersionCode().toString() }

    /**
     * Stays null outside production, until the Firebase task completes, and for good if the task
     * fails, so readers must handle null.
     */
    var firebaseAppInstanceId: String? = null
        private set

    /**
     * Starts from a string resource but is publicly writable, and xRefHeader picks up whatever
     * value is current when it is read.
     */
    var serverVersion: String = context.getString(R.string.stingrayVersion)

    /**
     * Computed on first access and then cached, including a null result.
     */
    val appsflyerHeaderField: String? by lazy {
        AppsFlyerLib.getInstance().getAppsFlyerUID(context)
    }

    init {
        if (buildConfigData.isProduction) {
            FirebaseInstallations.getInstance()
                .id
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                        firebaseAppInstanceId = it.result
                    }
                }
        }
    }

    val userAgentHeader: String
        get() = "Redfin Android $appVersion"

    val xRefHeader: String
        get() {
            val advertiserId = advertisingIdManager.getCachedAdvertisingId()
            // The fields are positional in a fixed order, with the launch count in the sixth slot
            // and serverVersion last. Adding or reordering a field changes the meaning of every
            // later slot for whoever parses the header.
            val header = String.format(
                "%s;%s;%s;%s;%s;%s;%s;%s",
                uniqueId,
                Build.FINGERPRINT,
                ANDROID_LITERAL,
                Build.MANUFACTURER,
                appVersion,
                launchHistoryUseCase.getLaunchCount(),
                StringUtil.nullToEmptyString(advertiserId),
                serverVersion
            )
            Logger.i(TAG, "xRefHeader: $header")
            return header
        }

    private val hardwareId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: UUID.randomUUID().toString()

    companion object {
        private const val ANDROID_LITERAL = "Android"
        private const val TAG = "HeaderService"

        /** The Accept Tag.  */
        const val ACCEPT = "Accept"

        /** Header used to let the server know we want protobuf output from stingray requests.  */
        const val ACCEPT_PROTO = "Accept: application/x-protobuf"

        /** Content-Type header for protobuf body.  */
        const val CONTENT_TYPE_PROTO = "Content-Type: application/x-protobuf"

        const val APPLICATION_PROTOBUF = "application/x-protobuf"

        const val CONTENT_DISPOSITION = "Content-Disposition"

        /** Name of header key for mobile config version number.  */
        const val MOBILE_CONFIG_VERSION_HEADER_NAME = "Mobile-Config-Version"

        // Constant concatenation that yields "Mobile-Config-Version: 3".
        const val INCLUDE_PROTO_MOBILE_CONFIG_HEADER = MOBILE_CONFIG_VERSION_HEADER_NAME + ": " + 3

        /** The User-Agent Tag.  */
        const val USER_AGENT = "User-Agent"

        /** The X-Ref Tag.  */
        const val X_REF = "X-RF-Android"

        /** The Referrer Tag.  */
        const val REFERER = "referer"

        /** The AppsFlyer Tag.  */
        const val APPSFLYER_HEADER_FIELD = "appsflyer_id"

        /** The header key for country code  */
        const val COUNTRY_CODE_HEADER = "X-Country-Code"

        /** The android app version code.  */
        const val APP_VERSION_CODE = "android-app-version-code"

        /** The Firebase Appinstance ID key.  */
        const val FIREBASE_APP_INSTANCE_KEY = "app_instance_id"
    }
}
