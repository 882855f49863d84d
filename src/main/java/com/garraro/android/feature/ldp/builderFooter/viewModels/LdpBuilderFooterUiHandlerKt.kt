/*
 * One shared builder footer handler in which every overridden click and impression callback does
 * nothing.
 */
@file:JvmName("LdpBuilderFooterUiHandlerKt")

package com.garraro.android.feature.ldp.builderFooter.viewModels

val trivialLdpBuilderFooterUiHandler: LdpBuilderFooterUiHandler = object : LdpBuilderFooterUiHandler {
    override fun onPrimaryClick() {}
    override fun onSecondaryClick() {}
    override fun onPrimaryImpression() {}
    override fun onSecondaryImpression() {}
}
