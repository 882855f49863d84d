package com.garraro.feature.mortgageflow.screens.aboutYourself

/**
 * The UI handler for the About Yourself screen.
 */
interface AboutYourselfUiHandler {
  /**
   * Called when the About Yourself screen is viewed for the first time.
   */
  fun onScreenFirstViewed()

  /**
   * Invoked when the First Name text field content changes.
   *
   * @param value The new text value of Name Input
   */
  fun onFirstNameChange(value: String)

  /**
   * Invoked when the Last Name text field content changes.
   *
   * @param value The new text value of Name Input
   */
  fun onLastNameChange(value: String)

  /**
   * Invoked when the Email text field content changes.
   *
   * @param value The new text value of Email Input
   */
  fun onEmailChange(value: String)

  /**
   * Invoked when the Phone text field content changes.
   *
   * @param value The new text value of Phone Input
   */
  fun onPhoneChange(value: String)

  /**
   * Fires on every focus change of First Name; hasFocus is false when focus leaves. Losing focus
   * also has its own callback, onFirstNameBlur.
   */
  fun onFirstNameFocus(hasFocus: Boolean)

  /**
   * Same contract as onFirstNameFocus, for Last Name.
   */
  fun onLastNameFocus(hasFocus: Boolean)

  /**
   * Same contract as onFirstNameFocus, for Email.
   */
  fun onEmailFocus(hasFocus: Boolean)

  /**
   * Same contract as onFirstNameFocus, for Phone.
   */
  fun onPhoneFocus(hasFocus: Boolean)

  /**
   * Invoked when the First Name field loses focus.
   */
  fun onFirstNameBlur()

  /**
   * Invoked when the Last Name field loses focus.
   */
  fun onLastNameBlur()

  /**
   * Invoked when the Email field loses focus.
   */
  fun onEmailBlur()

  /**
   * Invoked when the Phone field loses focus.
   */
  fun onPhoneBlur()

  /**
   * Triggers When Rocket Disclaimer clicked.
   *
   * @param linkText Rocket disclaimer link text clicked
   */
  fun onClickRocketDisclaimer(linkText: String)

  /**
   * Triggers When Redfin Disclaimer clicked.
   *
   * @param linkText Redfin disclaimer link text clicked
   */
  fun onClickRedfinDisclaimer(linkText: String)

  /**
   * Called when user clicks the submit button.
   */
  fun onClickSubmit()

  /**
   * Called when user clicks the back button.
   */
  fun onBackClick()

  /**
   * Handler for the change-email action in the "Have we met" dialog.
   */
  fun onHaveWeMetChangeEmailClick()

  /**
   * Handler for the change-phone action in the "Have we met" dialog.
   */
  fun onHaveWeMetChangePhoneClick()

  /**
   * Handler for the sign-in action in the "Have we met" dialog.
   */
  fun onHaveWeMetSignInClick()

  /**
   * Handler for dialog dismiss actions.
   *
   * @param comesFromError Whether the dismiss is coming from an error.
   */
  fun onDismissDialogs(comesFromError: Boolean = false)

  /**
   * Handler for dismissing the disclaimer pill.
   */
  fun onDismissDisclaimerPill()

  /**
   * Handler for dismissing the duplicate lead dialog.
   */
  fun onDismissDuplicateLeadDialog()

  /**
   * Handler for the phone number click in the duplicate lead dialog.
   */
  fun onDuplicateLeadPhoneClick()

  /**
   * Handler to navigate back.
   */
  fun navigateBack()

  /**
   * Handler to navigate forward from error.
   */
  fun navigateForwardFromError()

  companion object {
    // No-op handler: every callback does nothing. Use it wherever a handler is required but no
    // behaviour is wanted.
    val trivial =
      object : AboutYourselfUiHandler {
        override fun onScreenFirstViewed() {}

        override fun onFirstNameChange(value: String) {}

        override fun onLastNameChange(value: String) {}

        override fun onEmailChange(value: String) {}

        override fun onPhoneChange(value: String) {}

        override fun onFirstNameFocus(hasFocus: Boolean) {}

        override fun onLastNameFocus(hasFocus: Boolean) {}

        override fun onEmailFocus(hasFocus: Boolean) {}

        override fun onPhoneFocus(hasFocus: Boolean) {}

        override fun onFirstNameBlur() {}

        override fun onLastNameBlur() {}

        override fun onEmailBlur() {}

        override fun onPhoneBlur() {}

        override fun onClickRocketDisclaimer(linkText: String) {}

        override fun onClickRedfinDisclaimer(linkText: String) {}

        override fun onClickSubmit() {}

        override fun onBackClick() {}

        override fun onHaveWeMetChangeEmailClick() {}

        override fun onHaveWeMetChangePhoneClick() {}

        override fun onHaveWeMetSignInClick() {}

        // Overrides cannot restate a default value, so callers that omit comesFromError still get
        // false from the interface declaration.
        override fun onDismissDialogs(comesFromError: Boolean) {}

        override fun onDismissDisclaimerPill() {}

        override fun onDismissDuplicateLeadDialog() {}

        override fun onDuplicateLeadPhoneClick() {}

        override fun navigateBack() {}

        override fun navigateForwardFromError() {}
      }
  }
}
