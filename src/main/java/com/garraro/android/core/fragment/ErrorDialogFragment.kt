/*
 * Builds a one-button error AlertDialog from the fragment arguments. One newInstance overload
 * takes literal strings and the other takes string resource IDs. Both also store a flag that
 * appends a try-again sentence to the message. onCreateDialog resolves these values when the
 * dialog is built. A caller that wants to know when OK is pressed registers an ErrorDialogListener
 * through setOnFinishListener.
 */
package com.garraro.android.core.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.garraro.android.core.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ErrorDialogFragment: Hilt_ErrorDialogFragment() {

    companion object {
        private const val TITLE_KEY = "title_key"
        private const val TITLE_ID_KEY = "title_id_key"
        private const val MESSAGE_KEY = "message_key"
        private const val MESSAGE_ID_KEY = "message_id_key"
        private const val NOTIFY_TRY_AGAIN_KEY = "notify_try_again_key"

        @JvmStatic
        @JvmOverloads
        fun newInstance(title: String?, message: String?, notifyTryAgain: Boolean = false): ErrorDialogFragment {
            return ErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    putString(MESSAGE_KEY, message)
                    putBoolean(NOTIFY_TRY_AGAIN_KEY, notifyTryAgain)
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun newInstance(@StringRes title: Int, @StringRes message: Int, notifyTryAgain: Boolean = false): ErrorDialogFragment {
            return ErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(TITLE_ID_KEY, title)
                    putInt(MESSAGE_ID_KEY, message)
                    putBoolean(NOTIFY_TRY_AGAIN_KEY, notifyTryAgain)
                }
            }
        }
    }

    interface ErrorDialogListener {
        fun onErrorDialogFinish(dialogFragment: DialogFragment)
    }

    private var listener: ErrorDialogListener? = null

    fun setOnFinishListener(listener: ErrorDialogListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An ID above 0 wins and is looked up through the activity; otherwise the literal string
        // is used, and if it is missing the title is empty. For example, newInstance("Oops",
        // "Bad") never sets TITLE_ID_KEY, so getInt returns -1 and the title is "Oops".
        val titleId = arguments?.getInt(TITLE_ID_KEY, -1) ?: -1
        val title = if (titleId > 0) {
            activity?.getString(titleId) ?: ""
        } else {
            arguments?.getString(TITLE_KEY) ?: ""
        }

        val messageId = arguments?.getInt(MESSAGE_ID_KEY, -1) ?: -1
        // This value is a nullable Boolean because arguments may be null, which is why the check
        // below compares it to true.
        val notifyTryAgain = arguments?.getBoolean(NOTIFY_TRY_AGAIN_KEY, false)
        var message = if (messageId > 0) {
            activity?.getString(messageId) ?: ""
        } else {
            arguments?.getString(MESSAGE_KEY) ?: ""
        }
        if(notifyTryAgain == true){
            // For example, "Save failed" becomes "Save failed" plus a space and the try-again
            // resource text.
            message += " " + activity?.getString(R.string.error_try_again_or_contact_tech_support)
        }

        return AlertDialog.Builder(activity, R.style.DialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> listener?.onErrorDialogFinish(this) }
            .create()
    }
}
