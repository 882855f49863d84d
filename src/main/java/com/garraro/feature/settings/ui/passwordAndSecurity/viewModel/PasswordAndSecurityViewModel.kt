package com.garraro.feature.settings.ui.passwordAndSecurity.viewModel

/**
 * Handler that ignores every event, for places that need one but must not react.
 */
val trivialPasswordAndSecurityUiHandler = object : PasswordAndSecurityUiHandler {
    override fun onPageImpression() {}
    override fun onChangePasswordClick() {}
    override fun onAddPasswordClick() {}
    override fun onEnableMfa() {}
    override fun onDisableMfa() {}
    override fun onDismissDialog() {}
}
