/*
 * Callbacks the password and security screen invokes for its impression, button clicks and dialog
 * dismissal.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity.viewModel

interface PasswordAndSecurityUiHandler {

    fun onPageImpression()

    fun onChangePasswordClick()

    fun onAddPasswordClick()

    fun onEnableMfa()

    fun onDisableMfa()

    fun onDismissDialog()
}
