/*
 * Extends MobileConfig with four nullable sections, any of which may be absent.
 */
package com.garraro.android.core.mobileConfig

interface DiffBasedMobileConfig : MobileConfig {
    val basicMobileConfig: BasicMobileConfig?
    val codeConfig: CodeConfig?
    val dbConfig: DBConfig?
    val gisPersonalization: GISPersonalization?
}
