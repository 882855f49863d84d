/*
 * Provides a no-op LdpFooterUiHandler whose two click callbacks do nothing. Java sees it through
 * the LdpFooterUiHandlerKt class.
 */
@file:JvmName("LdpFooterUiHandlerKt")

package com.garraro.android.core.feature.ldp.footer.viewModels

val trivialLdpFooterUiHandler = object : LdpFooterUiHandler {
    override fun onPrimaryClick() {}
    override fun onSecondaryClick() {}
}
