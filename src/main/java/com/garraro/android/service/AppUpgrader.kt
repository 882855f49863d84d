/*
 * Decides once per init call whether to ask for an in-app update, using the update rules from the
 * first mobile config emitted. init takes that one config and passes its Android update rules to
 * handleUpgrade. handleUpgrade compares the installed version name with the forced rules first and
 * the optional rules second. A forced match requests an IMMEDIATE update. An optional match
 * requests a FLEXIBLE one only when the caller allows it.
 */
package com.garraro.android.service

import com.google.android.play.core.install.model.AppUpdateType
import com.garraro.android.lifecycle.updates.RequestUpdatesManager
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.model.mobileconfig.AndroidAppUpdateConfig
import com.garraro.android.pkg.VersionUtil
import com.garraro.android.rx.util.ignoreDisposable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppUpgrader @Inject constructor(
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val versionUtil: VersionUtil,
    private val requestUpdatesManager: RequestUpdatesManager
) {

    /**
     * Checks the first mobile config for update rules and asks the
     * [RequestUpdatesManager] for an immediate or flexible update.
     *
     * @param shouldShowFlexibleUpdate true if a flexible update may be
     * requested, false otherwise.
     */
    fun init(shouldShowFlexibleUpdate: Boolean) {
        // firstElement takes only the first config emitted, so later config changes do not rerun
        // the check; if the stream completes without emitting, nothing is requested.
        mobileConfigUseCase.listenForMobileConfigChanges()
            .firstElement()
            .subscribe {
                // When basicMobileConfig or its androidAppUpdateConfig is null, no update is
                // requested.
                it.basicMobileConfig?.androidAppUpdateConfig?.let { androidAppUpdateConfig ->
                    handleUpgrade(androidAppUpdateConfig, shouldShowFlexibleUpdate)
                }
            }
            .ignoreDisposable()
    }

    private fun handleUpgrade(
        androidAppUpdateConfig: AndroidAppUpdateConfig,
        shouldShowFlexibleUpdate: Boolean
    ) {
        // A null version name skips both checks. Immediate wins, and the flexible rules are only
        // tested when no forced rule matches.
        versionUtil.getAppVersionName()?.let { currentVersion ->
            if (shouldRequestImmediateUpdate(androidAppUpdateConfig, currentVersion)) {
                requestUpdatesManager.checkUpdateAvailableAndRequest(AppUpdateType.IMMEDIATE)
            } else if (shouldRequestFlexibleUpdate(
                    androidAppUpdateConfig,
                    currentVersion,
                    shouldShowFlexibleUpdate
                )
            ) {
                requestUpdatesManager.checkUpdateAvailableAndRequest(AppUpdateType.FLEXIBLE)
            }
        }
    }

    private fun shouldRequestImmediateUpdate(androidAppUpdateConfig: AndroidAppUpdateConfig, currentVersion: String) =
        shouldRequestUpdate(
            currentVersion,
            androidAppUpdateConfig.forceUpdateVersionsBelow,
            androidAppUpdateConfig.forceUpdateSpecificVersions
        )

    /**
     * shouldShowFlexibleUpdate is tested first, so when it is false the optional rules are never
     * evaluated.
     */
    private fun shouldRequestFlexibleUpdate(androidAppUpdateConfig: AndroidAppUpdateConfig, currentVersion: String, shouldShowFlexibleUpdate: Boolean) =
        shouldShowFlexibleUpdate && shouldRequestUpdate(
            currentVersion,
            androidAppUpdateConfig.optionalUpdateVersionsBelow,
            androidAppUpdateConfig.optionalUpdateSpecificVersions
        )

    /**
     * True if the version is below the threshold or equals any listed version; an empty threshold
     * and empty list entries are ignored. With an empty threshold and the list ["", "5.1.0"], both
     * the threshold and the first entry are skipped, and the result rests on
     * isVersionNameEquals(currentVersion, "5.1.0").
     */
    private fun shouldRequestUpdate(
        currentVersion: String,
        versionsBelowToForceUpdate: String,
        listSpecificVersionsToForceUpdate: List<String>
    ): Boolean {
        // An empty current version matches no rule, so no update is requested for it.
        if (currentVersion.isEmpty()) return false
        if (versionsBelowToForceUpdate.isNotEmpty() && versionUtil.isVersionNameBelow(
                currentVersion,
                versionsBelowToForceUpdate
            )
        ) return true

        for (versionName in listSpecificVersionsToForceUpdate) {
            if (versionName.isNotEmpty() && versionUtil.isVersionNameEquals(
                    currentVersion,
                    versionName
                )
            ) return true
        }

        return false
    }
}
