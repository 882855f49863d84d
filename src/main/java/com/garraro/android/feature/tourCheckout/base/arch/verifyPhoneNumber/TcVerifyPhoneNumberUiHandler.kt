/*
 * Declares the events of the SMS-code screen: code edits, focus changes, clearing field errors,
 * the having-issues link, the CTA and error dismissal.
 */
package com.garraro.android.feature.tourCheckout.base.arch.verifyPhoneNumber

interface TcVerifyPhoneNumberUiHandler {
    fun onSmsCodeChange(smsCode: String)
    fun onCodeFieldFocus(hasFocus: Boolean)
    fun onResetDisplayFieldErrors()
    fun onHavingIssuesClick()
    fun onCtaClick()
    fun onErrorDismiss()

    companion object {
        // Every method does nothing, for places that need a handler but should react to no event.
        val trivial = object : TcVerifyPhoneNumberUiHandler {
            override fun onSmsCodeChange(smsCode: String) {}
            override fun onCodeFieldFocus(hasFocus: Boolean) {}
            override fun onResetDisplayFieldErrors() {}
            override fun onHavingIssuesClick() {}
            override fun onCtaClick() {}
            override fun onErrorDismiss() {}
        }
    }
}
