/*
 * Merges optional name and phone inputs into the current login, saving through the login manager
 * only when a normalized value differs from the stored one.
 */
package com.garraro.android.core.domain.useCases

import com.garraro.android.core.domain.LoginManager
import javax.inject.Inject

/**
 * Updates current login fields if any values are new
 */

public class UpdateLoginDetailsIfNecessaryUseCase @Inject constructor(
    private val loginManager: LoginManager,
) {

    public operator fun invoke(
        firstName: String? = null,
        lastName: String? = null,
        phone: String? = null,
    ) {
        // Without a current login the call does nothing.
        loginManager.currentLogin?.let { currentAccount ->
            val newFirstName = firstName?.trim()?.takeIf { it != currentAccount.firstName }
            val newLastName = lastName?.trim()?.takeIf { it != currentAccount.lastName }
            // Non-digits are dropped before comparing, so "(12) 34-56" becomes "123456" and
            // matches a stored "123456".
            val newPhoneNumber = phone?.filter { char -> char.isDigit() }
                ?.takeIf { it != currentAccount.phoneNumber }

            // A null argument, or one equal to the stored value after trimming or filtering, keeps
            // the old field.
            if (newFirstName != null || newLastName != null || newPhoneNumber != null) {
                loginManager.updateCurrentLogin(
                    currentAccount.copy(
                        firstName = newFirstName ?: currentAccount.firstName,
                        lastName = newLastName ?: currentAccount.lastName,
                        phoneNumber = newPhoneNumber ?: currentAccount.phoneNumber,
                    )
                )
            }
        }
    }
}
