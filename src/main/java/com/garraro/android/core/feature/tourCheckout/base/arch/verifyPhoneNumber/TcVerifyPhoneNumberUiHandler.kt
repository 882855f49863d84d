/*
 * Receives the verification screen's events: code edits, focus changes, the call to action, error
 * dismissal, the having-issues link and a request to clear field errors. trivial ignores them all.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch.verifyPhoneNumber

interface TcVerifyPhoneNumberUiHandler {
    fun onSmsCodeChange(smsCode: String)
    fun onCtaClick()
    fun onErrorDismiss()
    fun onHavingIssuesClick()
    fun onResetDisplayFieldErrors()
    /**
     * hasFocus is true when the code field gains focus and false when it loses it.
     */
    fun onCodeFieldFocus(hasFocus: Boolean)

    companion object {
        val trivial = object : TcVerifyPhoneNumberUiHandler {
            override fun onSmsCodeChange(smsCode: String) {}
            override fun onCodeFieldFocus(hasFocus: Boolean) {}
            override fun onCtaClick() {}
            override fun onErrorDismiss() {}
            override fun onHavingIssuesClick() {}
            override fun onResetDisplayFieldErrors() {}
        }
    }
}
