/*
 * Puts a property in front of each mobile configuration value and chooses that value's store on
 * every access. Eleven properties check the SPAO migration flag on each get and set. Once the flag
 * is true, reads come from MobileConfigSPAO; before that they come from AppState, with null mapped
 * to "" or 0. Writes always go to AppState and reach the SPAO only when the flag is already true.
 * The disabled-markets list is the exception and lives solely in the SPAO.
 */
package com.garraro.android.repo

import com.garraro.android.model.AppState
import com.garraro.android.persistence.room.spao.MobileConfigSPAO
import javax.inject.Inject
import javax.inject.Singleton

/*
    Singleton repository giving access to values that are set from mobile configuration data,
    read from MobileConfigSPAO once the AppState values have been migrated and from AppState before that.
 */

@Singleton
class MobileConfigRepository @Inject constructor(
    private val appState: AppState,
    private val mobileConfigSPAO: MobileConfigSPAO,
) {

    /**
     * The flag is read on every access rather than cached, so flipping it switches the source at
     * once; with the flag false and appState.secureImageServer null, this returns "" rather than
     * null, which keeps the type non-null.
     */
    var secureImageServer: String
        get() = if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.getSecureImageServer() else appState.secureImageServer ?: ""
        set(value) {
            // AppState is written first and unconditionally, so it always holds the last value
            // set. Trace: with the flag false, set("a") leaves the SPAO value as it was, and if
            // the flag later becomes true the getter returns that older SPAO value, not "a".
            appState.secureImageServer = value
            if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.setSecureImageServer(value)
        }

    var securePhotoServerBaseUrl: String
        get() = if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.getSecurePhotoServerBaseUrl() else appState.securePhotoServerBaseUrl ?: ""
        set(value) {
            appState.securePhotoServerBaseUrl = value
            if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.setSecurePhotoServerBaseUrl(value)
        }

    var secureSystemFileUrl: String
        get() = if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.getSecureSystemFileUrl() else appState.secureSystemFileUrl ?: ""
        set(value) {
            appState.secureSystemFileUrl = value
            if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.setSecureSystemFileUrl(value)
        }

    var mlsDisabledMessage: String
        get() = if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.getMlsDisabledMessage() else appState.mlsDisabledMessage ?: ""
        set(value) {
            appState.mlsDisabledMessage = value
            if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.setMlsDisabledMessage(value)
        }

    var techSupportEmail: String
        get() = if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.getTechSupportEmail() else appState.techSupportEmail ?: ""
        set(value) {
            appState.techSupportEmail = value
            if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.setTechSupportEmail(value)
        }

    var matterportUrlSuffix: String
        get() = if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.getMatterPortUrlSuffix() else appState.matterportUrlSuffix ?: ""
        set(value) {
            appState.matterportUrlSuffix = value
            if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.setMatterPortUrlSuffix(value)
        }

    /**
     * Numeric properties follow the same pattern; before migration a null AppState version reads
     * as 0, which callers cannot tell apart from a stored version of 0.
     */
    var mobileConfigVersion: Int
        get() = if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.getMobileConfigVersion()  else appState.mobileConfigVersion ?: 0
        set(value) {
            appState.mobileConfigVersion = value
            if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.setMobileConfigVersion(value)
        }

    var codeConfigVersion: Int
        get() = if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.getCodeConfigVersion() else appState.codeConfigVersion ?: 0
        set(value) {
            appState.codeConfigVersion = value
            if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.setCodeConfigVersion(value)
        }

    /**
     * The literal 0 in the elvis fallback is typed as Long here, so a null AppState time reads as
     * 0L before migration.
     */
    var marketConfigLastUpdateTime: Long
        get() = if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.getMarketConfigLastUpdateTime() else appState.marketConfigLastUpdateTime ?: 0
        set(value) {
            appState.marketConfigLastUpdateTime = value
            if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.setMarketConfigLastUpdateTime(value)
        }

    var dataSourceConfigLastUpdateTime: Long
        get() = if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.getDataSourceConfigLastUpdateTime() else appState.dataSourceConfigLastUpdateTime ?: 0
        set(value) {
            appState.dataSourceConfigLastUpdateTime = value
            if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.setDataSourceConfigLastUpdateTime(value)
        }

    var mlsStatusConfigLastUpdateTime: Long
        get() = if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.getMlsStatusConfigLastUpdateTime() else appState.mlsStatusConfigLastUpdateTime ?: 0
        set(value) {
            appState.mlsStatusConfigLastUpdateTime = value
            if (mobileConfigSPAO.getHasMigratedAppStateValues()) mobileConfigSPAO.setMlsStatusConfigLastUpdateTime(value)
        }

    /**
     * Unlike the other properties, this list ignores the migration flag and never touches
     * AppState. The getter copies the stored LongArray into a new List on each read, and the
     * setter copies the given list into a fresh array, so an empty list is stored as an empty
     * array.
     */
    var tourCheckoutBrokerageOnboardingDisabledMarketsList: List<Long>
        get() = mobileConfigSPAO.getTourCheckoutBrokerageOnboardingDisabledMarketsList().toList()
        set(value) {
            mobileConfigSPAO.setTourCheckoutBrokerageOnboardingDisabledMarketsList(value.toLongArray())
        }
}
