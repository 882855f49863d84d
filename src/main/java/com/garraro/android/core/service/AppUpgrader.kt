/*
 * Decides from remote mobile config whether to ask the user for an app update, and which kind.
 * init takes the first config emission, and handleUpgrade compares the installed version name
 * against that config. An immediate update wins over a flexible one. A flexible update is only
 * requested when the caller allows it. Both kinds use the same rule in shouldRequestUpdate: the
 * version is below a threshold, or it equals one of the listed versions. When the update config or
 * the version name is missing, no request is made.
 */
package com.garraro.android.core.service

import com.google.android.play.core.install.model.AppUpdateType
import com.garraro.android.core.lifecycle.updates.RequestUpdatesManager
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.mobileconfig.AndroidAppUpdateConfig
import com.garraro.android.pkg.VersionUtil
import com.garraro.android.rx.util.ignoreDisposable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppUpgrader @Inject constructor(
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val versionUtil: VersionUtil,
    private val requestUpdatesManager: RequestUpdatesManager,
) {
    /**
     * Only the first config emission is used, so later config changes do not trigger a new check.
     * The subscription is dropped and cannot be cancelled.
     */
    fun init(shouldShowFlexibleUpdate: Boolean) {
        mobileConfigUseCase.listenForMobileConfigChanges()
            .firstElement()
            .subscribe { mobileConfig ->
                mobileConfig.basicMobileConfig?.androidAppUpdateConfig?.let { androidAppUpdateConfig ->
                    handleUpgrade(androidAppUpdateConfig, shouldShowFlexibleUpdate)
                }
            }.ignoreDisposable()
    }

    private fun handleUpgrade(config: AndroidAppUpdateConfig, shouldShowFlexibleUpdate: Boolean) {
        // When no version name is available, the method returns without any update request.
        val appVersionName = versionUtil.getAppVersionName() ?: return

        // The branches are tried in order, so a version that matches both rules gets IMMEDIATE.
        // When neither rule matches, nothing happens.
        when {
            shouldRequestImmediateUpdate(config, appVersionName) -> {
                requestUpdatesManager.checkUpdateAvailableAndRequest(AppUpdateType.IMMEDIATE)
            }
            shouldRequestFlexibleUpdate(config, appVersionName, shouldShowFlexibleUpdate) -> {
                requestUpdatesManager.checkUpdateAvailableAndRequest(AppUpdateType.FLEXIBLE)
            }
        }
    }

    private fun shouldRequestImmediateUpdate(config: AndroidAppUpdateConfig, currentVersion: String) =
        shouldRequestUpdate(
            currentVersion = currentVersion,
            prefixMatchVersion = config.forceUpdateVersionsBelow,
            additionalMatchVersions = config.forceUpdateSpecificVersions,
        )

    /**
     * When shouldShowFlexibleUpdate is false, the check short-circuits and no version comparison
     * runs.
     */
    private fun shouldRequestFlexibleUpdate(
        config: AndroidAppUpdateConfig,
        currentVersion: String,
        shouldShowFlexibleUpdate: Boolean,
    ) =
        shouldShowFlexibleUpdate && shouldRequestUpdate(
            currentVersion = currentVersion,
            prefixMatchVersion = config.optionalUpdateVersionsBelow,
            additionalMatchVersions = config.optionalUpdateSpecificVersions,
        )

    /**
     * For example, with an empty threshold and the list ["", "3.1.0"], a current version of
     * "3.1.0" skips the empty entry and matches the second through isVersionNameEquals.
     */
    private fun shouldRequestUpdate(
        currentVersion: String,
        prefixMatchVersion: String,
        additionalMatchVersions: List<String>,
    ): Boolean {
        // An empty current version never triggers an update.
        if (currentVersion.isEmpty()) return false
        var shouldRequestForcedUpdate = false
        // An empty threshold means no "below" check is done.
        if (prefixMatchVersion.isNotEmpty()) {
            shouldRequestForcedUpdate = versionUtil.isVersionNameBelow(currentVersion, prefixMatchVersion)
        }
        // The specific versions are only consulted when the threshold check did not already match.
        if (!shouldRequestForcedUpdate && additionalMatchVersions.isNotEmpty()) {
            // Check the specific versions that should also be updated
            shouldRequestForcedUpdate = additionalMatchVersions.any { alwaysBelowVersion ->
                alwaysBelowVersion.isNotEmpty() && versionUtil.isVersionNameEquals(currentVersion, alwaysBelowVersion)
            }
        }
        return shouldRequestForcedUpdate
    }
}
