/*
 * Asks the server to send a verification email while a progress dialog is up, then tells the user
 * the outcome. requestVerificationEmailAndDo starts VerifyEmailTask with a callback that closes
 * the progress dialog and stores the response code for getResponseCode. The callback then picks a
 * message by that code and finally runs the optional onFinish. requestVerificationEmail is the
 * same call with no follow-up.
 */
package com.garraro.android.core.view.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.garraro.android.core.R;
import com.garraro.android.core.model.VerifyEmailResponse;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.ApiResponse.Code;
import com.garraro.android.core.task.VerifyEmailTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;

import javax.inject.Inject;
import javax.inject.Provider;

public class VerifyEmailHelper {

    /**
     * Supplies the context given to the task. The context passed to each call is separate and is
     * used for the progress dialog, alerts and toasts.
     */
    Provider<Context> contextProvider;

    /**
     * Last result code received; null until a response arrives without a thrown error, and left
     * unchanged when the task reports an error.
     */
    private Code responseCode;

    @Inject
    public VerifyEmailHelper(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public void requestVerificationEmail(Context context) {
        requestVerificationEmailAndDo(context, null);
    }

    public Code getResponseCode() {
        return responseCode;
    }

    public void requestVerificationEmailAndDo(Context context, final Runnable onFinish) {
        final ProgressDialog progressDialog = ProgressDialog.show(context, null, "Sending verification email...");
        Callback<ApiResponse<VerifyEmailResponse>> callback = new Callback<ApiResponse<VerifyEmailResponse>>() {
            @Override
            public void handleCallback(ApiResponse<VerifyEmailResponse> data, Throwable error) {
                // Dismissed first, on both the error and the response paths.
                progressDialog.dismiss();
                if (error == null) {
                    responseCode = data.getResultCode();
                    // NO_ERROR gets an alert naming the address from the payload, and two known
                    // codes get toasts. Any other code, including null, gets a generic toast plus
                    // a warning log.
                    if (responseCode == Code.NO_ERROR) {
                        new AlertDialog.Builder(context, R.style.DialogTheme)
                                .setTitle("Email sent!")
                                .setMessage("We sent an email to " + data.getPayload().getEmail() + ". Please click the link in the email to verify your email address.")
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .create()
                                .show();
                    } else if (responseCode == Code.USER_ALREADY_VERIFIED) {
                        Toast.makeText(context, "You're already verified! There's no need to do anything!", Toast.LENGTH_LONG).show();
                    } else if (responseCode == Code.EMAIL_ALREADY_SENT) {
                        Toast.makeText(context, "We already sent you an email. Please check your inbox or spam folder.", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, "There was an error sending the verification email. Please try again later.", Toast.LENGTH_LONG).show();
                        Logger.w("redfin","Error sending verificaiton email: " +
                                (responseCode != null ? responseCode.getId() + " " +
                                        responseCode.name() : "") +
                                " " + data.getErrorMessage());
                    }
                } else {
                    Toast.makeText(context, "There was an error sending the verification email. Please try again later.", Toast.LENGTH_LONG).show();
                    Logger.w("redfin","Error sending verificaiton email: " + error.getMessage());
                }
                // Runs on both paths, after the outcome message has been shown.
                if (onFinish != null) {
                    onFinish.run();
                }
            }
        };

        // The callback fires once the task finishes; nothing after execute waits for it.
        new VerifyEmailTask(contextProvider.get(), callback).execute();
    }
}
