/*
 * Requests a verification email through VerifyEmailTask and tells the user the outcome. A progress
 * dialog is shown while the task runs and is dismissed first in the callback. The result code then
 * picks an alert, a toast, or an error toast plus a warning log. An optional completion runs last
 * whatever the outcome. The task gets its Context from the injected provider, while the spinner,
 * alert and toasts use the context passed by the caller.
 */
package com.garraro.android.view.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.garraro.android.logging.Logger;
import com.garraro.android.model.VerifyEmailResponse;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.ApiResponse.Code;
import com.garraro.android.task.VerifyEmailTask;
import com.garraro.android.task.core.Callback;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A utility class to deal with requesting and sending relevant information to the user
 * about the status of the email.
 */
public class VerifyEmailHelper {

    /**
     * Holds the result code of the latest response that arrived without an exception. It is null
     * until then, and it is left unchanged when the task fails with an exception.
     */
    private ApiResponse.Code responseCode;
    Provider<Context> contextProvider;

    @Inject
    public VerifyEmailHelper(
            Provider<Context> contextProvider
    ) {
        this.contextProvider = contextProvider;
    }

    /**
     * Same as requestVerificationEmailAndDo, but with no completion to run.
     */
    public void requestVerificationEmail(final Context context) {
        requestVerificationEmailAndDo(context, null);
    }

    public ApiResponse.Code getResponseCode() {
        return responseCode;
    }

    public void requestVerificationEmailAndDo(final Context context, final Runnable completion) {
        final ProgressDialog spinnerDialog = ProgressDialog.show(context, null, "Sending verification email...");
        new VerifyEmailTask(
                contextProvider.get(),
                new Callback<ApiResponse<VerifyEmailResponse>>() {
                    @Override
                    public void handleCallback(ApiResponse<VerifyEmailResponse> response, Throwable exception) {
                        spinnerDialog.dismiss();

                        if (exception == null) {
                            responseCode = response.getResultCode();
                            // Any code other than NO_ERROR, USER_ALREADY_VERIFIED and
                            // EMAIL_ALREADY_SENT, including null, falls through to the generic
                            // error toast.
                            if (responseCode == Code.NO_ERROR) {
                                new AlertDialog.Builder(context)
                                        .setTitle("Email sent!")
                                        .setMessage("We sent an email to " + response.getPayload().getEmail() + ". Please click the link in the email to verify your email address.")
                                        .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .create()
                                        .show();
                            }
                            else if (responseCode == Code.USER_ALREADY_VERIFIED) {
                                Toast.makeText(context, "You're already verified! There's no need to do anything!", Toast.LENGTH_LONG).show();
                            } else if (responseCode == Code.EMAIL_ALREADY_SENT) {
                                Toast.makeText(context, "We already sent you an email. Please check your inbox or spam folder.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(context, "There was an error sending the verification email. Please try again later.", Toast.LENGTH_LONG).show();
                                // When the code is null, the log line has no id or name and
                                // carries only the response's error message.
                                Logger.w("redfin", "Error sending verificaiton email: " + (responseCode != null ? (responseCode.getId() + " " + responseCode.name()) : "") + " " + response.getErrorMessage());
                            }
                        } else {
                            Toast.makeText(context, "There was an error sending the verification email. Please try again later.", Toast.LENGTH_LONG).show();
                            Logger.w("redfin", "Error sending verificaiton email: " + exception.getMessage());
                        }

                        // This runs after every branch, including the exception branch, so it
                        // always runs once the spinner has been dismissed.
                        if (completion != null) {
                            completion.run();
                        }
                    }
                }
        ).execute();
    }
}
