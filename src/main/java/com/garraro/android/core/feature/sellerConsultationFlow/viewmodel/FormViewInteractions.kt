/*
 * Defines every callback the contact form view can make into its model. These cover field edits,
 * focus changes, dialog dismissals, sign-in, the info icon, closing, the first presentation and
 * submission. None has a default, so an implementer must handle all of them.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.viewmodel

interface FormViewInteractions {
    fun onCloseTapped()
    fun onViewPresented()
    fun onSignInTapped()
    fun onInfoIconTapped()
    fun onDismissError()
    fun onDismissDialog()
    fun onFirstNameFocusChanged(hasFocus: Boolean)
    fun onLastNameFocusChanged(hasFocus: Boolean)
    fun onEmailFocusChanged(hasFocus: Boolean)
    fun onPhoneFocusChanged(hasFocus: Boolean)
    fun onCommentFocusChanged(hasFocus: Boolean)
    fun updateFirstName(value: String)
    fun updateLastName(value: String)
    fun updateEmail(value: String)
    fun updatePhone(value: String)
    fun updateComment(value: String)
    fun submitForm()
}
