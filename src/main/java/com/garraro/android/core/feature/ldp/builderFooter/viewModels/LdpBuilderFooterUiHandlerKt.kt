/*
 * Supplies a shared builder footer handler whose primary and secondary impression and click
 * callbacks each do nothing.
 */
@file:JvmName("LdpBuilderFooterUiHandlerKt")

package com.garraro.android.core.feature.ldp.builderFooter.viewModels

internal val trivialLdpBuilderFooterUiHandler = object : LdpBuilderFooterUiHandler {
    override fun onPrimaryImpression(): Unit = Unit
    override fun onPrimaryClick(): Unit = Unit
    override fun onSecondaryImpression(): Unit = Unit
    override fun onSecondaryClick(): Unit = Unit
}
