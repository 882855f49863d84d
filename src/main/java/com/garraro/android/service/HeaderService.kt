/*
 * Builds the values sent in outgoing request headers: header-name constants, full "Name: value"
 * header strings, a user-agent string, a semicolon-joined device and analytics header, the
 * AppsFlyer id and the Firebase installation id. The hardware id, app version, version code and
 * AppsFlyer id are lazy, so each is computed on first read and then kept for the life of this
 * singleton. xRefHeader and userAgentHeader are rebuilt on every read, so changes to the launch
 * count, the cached ad id and serverVersion show up in the next header. The Firebase id is
 * requested at construction and stays null until that task succeeds.
 */
package com.garraro.android.service

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.appsflyer.AppsFlyerLib
import com.google.firebase.installations.FirebaseInstallations
import com.garraro.android.R
import com.garraro.android.domain.AdvertisingIdManager
import com.garraro.android.domain.LaunchHistoryUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.pkg.VersionUtil
import com.garraro.android.util.StringUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HeaderService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val launchHistoryUseCase: LaunchHistoryUseCase,
    private val advertisingIdManager: AdvertisingIdManager,
    private val versionUtil: VersionUtil,
) {

    companion object {
        const val CONTENT_DISPOSITION = "Content-Disposition"
        const val X_REF = "X-RF-Android"

        const val COUNTRY_CODE_HEADER = "X-Country-Code"
        const val MOBILE_CONFIG_VERSION_HEADER_NAME = "Mobile-Config-Version"
        /**
         * These constants are complete header lines, not just names, for example
         * "Mobile-Config-Version: 3" and "Accept: application/x-protobuf".
         */
        const val INCLUDE_PROTO_MOBILE_CONFIG_HEADER = MOBILE_CONFIG_VERSION_HEADER_NAME  + ": 3"
        const val APPLICATION_PROTOBUF = "application/x-protobuf"
        const val ACCEPT = "Accept"
        const val ACCEPT_PROTO = ACCEPT + ": " + APPLICATION_PROTOBUF
        const val CONTENT_TYPE_PROTO = "Content-Type: " + APPLICATION_PROTOBUF

        const val USER_AGENT = "User-Agent"

        const val APP_VERSION_CODE = "android-app-version-code"

        private const val TAG = "HeaderService"
        private const val ANDROID_LITERAL = "Android"
        const val APPSFLYER_HEADER_FIELD = "appsflyer_id"

        const val FIREBASE_APP_INSTANCE_KEY = "app_instance_id"
        const val REFERER = "referer"
    }

    /**
     * If ANDROID_ID comes back null, a random UUID is used instead; because it is lazy, that UUID
     * is made once per instance and reused in every xRefHeader.
     */
    private val uniqueId by lazy { getHardwareId() }
    private val appVersion by lazy { versionUtil.getAppVersion() }
    val appVersionCode by lazy { versionUtil.getAppVersionCode().toString() }
    /**
     * Starts from a string resource, but it is a public var, so a caller can overwrite it; the
     * next read of xRefHeader uses the new value.
     */
    var serverVersion = context.resources.getString(R.string.stingrayVersion)
    /**
     * Readers see null until the installation-id task completes successfully; a failed task leaves
     * it null for good.
     */
    var firebaseAppInstanceId: String? = null
        private set

    val userAgentHeader get() = "Redfin Android $appVersion"

    // Format:
    // unique-id;device-image;platform;device-manufacturer;app-version;app-launch-count;ad-id;server-version
    val xRefHeader get() = String.format(
        "%s;%s;%s;%s;%s;%s;%s;%s",
        uniqueId,
        Build.FINGERPRINT,
        ANDROID_LITERAL,
        Build.MANUFACTURER,
        appVersion,
        launchHistoryUseCase.getLaunchCount(),
        StringUtil.nullToEmptyString(advertisingIdManager.getCachedAdvertisingId()),
        serverVersion,
    ).also { Logger.i(TAG, "xRefHeader: $it") }

    /**
     * Whatever the AppsFlyer SDK returns on first access is cached and never fetched again.
     */
    val appsflyerHeaderField by lazy {
        AppsFlyerLib.getInstance().getAppsFlyerUID(context)
    }

    private fun getHardwareId(): String {
        val androidId = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ANDROID_ID
        )
        return androidId ?: UUID.randomUUID().toString()
    }

    /**
     * The listener runs only after the task completes, so reads made right after construction can
     * still see a null firebaseAppInstanceId.
     */
    init {
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                firebaseAppInstanceId = task.result
            }
        }
    }
}
