package com.garraro.android.core.compose.haveWeMetDialog

/**
Encapsulates all possible data required for the HaveWeMetDialog screen.

It contains email or phone.
 */
sealed class HaveWeMetDialogData {
    data class Email(val email: String) : HaveWeMetDialogData()
    /**
     * Unlike Email, this value may be null; handle its absence.
     */
    data class Phone(val maskedEmail: String?) : HaveWeMetDialogData()
}
