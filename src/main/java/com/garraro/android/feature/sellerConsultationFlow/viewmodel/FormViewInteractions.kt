/*
 * Declares the callbacks a contact form reports to its handler: focus changes and text updates for
 * first name, last name, email, phone and comment, plus submit, sign-in, close, info-icon taps and
 * error or dialog dismissal.
 */
package com.garraro.android.feature.sellerConsultationFlow.viewmodel

interface FormViewInteractions {
    fun onViewPresented()
    fun onFirstNameFocusChanged(hasFocus: Boolean)
    fun onLastNameFocusChanged(hasFocus: Boolean)
    fun onEmailFocusChanged(hasFocus: Boolean)
    fun onPhoneFocusChanged(hasFocus: Boolean)
    fun onCommentFocusChanged(hasFocus: Boolean)
    fun onDismissError()
    fun updateFirstName(value: String)
    fun updateLastName(value: String)
    fun updateEmail(value: String)
    fun updatePhone(value: String)
    fun updateComment(value: String)
    fun onSignInTapped()
    fun onCloseTapped()
    fun submitForm()
    fun onInfoIconTapped()
    fun onDismissDialog()
}
