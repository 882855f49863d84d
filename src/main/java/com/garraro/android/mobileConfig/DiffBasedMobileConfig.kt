/*
 * Contract exposing four optional config sections alongside the base MobileConfig.
 */
package com.garraro.android.mobileConfig

interface DiffBasedMobileConfig : MobileConfig {
    val dbConfig: DBConfig?
    val basicMobileConfig: BasicMobileConfig?
    val codeConfig: CodeConfig?
    val gisPersonalization: GISPersonalization?
}
