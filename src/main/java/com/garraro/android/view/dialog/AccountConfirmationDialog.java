/*
 * Shows a dialog that asks for the account password so a Facebook or Google sign-in can be linked
 * to an existing account with the same email. onCreate inflates the form, fills in the message and
 * routes the confirm, cancel and reset-link clicks through onClick; the keyboard's submit actions
 * also confirm. Confirming runs a login task for the matching social network with the typed
 * password, and its success callback dismisses the dialog and then runs doWhenLoggedIn. Cancel and
 * back both sign out of the social network first. The reset link asks loginUseCase to send a reset
 * email and reports the outcome in a toast.
 */
package com.garraro.android.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garraro.android.R;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.SocialLoginType;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.FacebookLoginTask;
import com.garraro.android.task.FacebookSignInCallback;
import com.garraro.android.task.GoogleLoginTask;
import com.garraro.android.task.GoogleSignInCallback;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.GoogleLoginUtil;
import com.garraro.android.util.SocialLoginUtil;
import com.garraro.android.util.Util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Creates a new prompt to confirm if user wants to link their accounts
 */
public class AccountConfirmationDialog extends Dialog implements View.OnClickListener
{
    private final LoginUseCase loginUseCase;
    private final Context context;
    private final String email;
    private final String userId;
    private final SocialLoginUtil socialLoginUtil;
    /**
     * Runs after a successful link, once the dialog has been dismissed.
     */
    private final Runnable doWhenLoggedIn;
    /**
     * Not final: for Google sign-in it is replaced by the current id token when confirming.
     */
    private String accessToken;

    private EditText confirmPassword;
    private Button confirmButton;
    private Button confirmCancelButton;
    private TextView forgotPasswordText;
    private TextView passwordConfirmText;
    private View forgotPWSpinner;
    /**
     * Facebook permissions handed to the Facebook task; this stays null unless setFBPermissions
     * ran before confirming.
     */
    private String fbPermissions;

    public AccountConfirmationDialog(final Context context, LoginUseCase loginUseCase, String accessToken,
                                     final String email, final String userId, final SocialLoginUtil socialLoginUtil,
                                     Runnable doWhenLoggedIn)
    {
        super(context, R.style.Redfin_SignInDialog);

        this.context = context;
        this.loginUseCase = loginUseCase;
        this.accessToken = accessToken;
        this.email = email;
        this.userId = userId;
        this.socialLoginUtil = socialLoginUtil;
        this.doWhenLoggedIn = doWhenLoggedIn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_confirmation_form);

        confirmPassword         = findViewById(R.id.confirm_password);
        confirmButton             = findViewById(R.id.confirm_pw_signin_button);
        confirmCancelButton     = findViewById(R.id.confirm_pw_cancel_button);
        forgotPasswordText        = findViewById(R.id.confirm_pw_reset_password_link);
        passwordConfirmText     = findViewById(R.id.confirm_pw_text);
        forgotPWSpinner     = findViewById(R.id.confirm_pw_forgot_spinner_container);

        // Without an email the layout's default text stays. Otherwise the email is wrapped in bold
        // tags and the whole message is parsed as HTML.
        if (email != null && email.length() != 0) {
            String boldEmailHtml = "<b>" + email + "</b>";
            String confirmText = "The email " + boldEmailHtml + " is associated with both your "
                    + socialLoginUtil.getSocialNetworkName() + " account and an account on Redfin. Please enter your Redfin password to link these accounts for easy sign-in.";
            passwordConfirmText.setText(Html.fromHtml(confirmText));
        }

        forgotPasswordText.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        confirmCancelButton.setOnClickListener(this);

        confirmPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only IME_NULL (as from the enter key), search, done and go submit the form.
                // Other actions return false so the default handling runs.
                if (actionId != EditorInfo.IME_NULL &&
                        actionId != EditorInfo.IME_ACTION_SEARCH &&
                        actionId != EditorInfo.IME_ACTION_DONE &&
                        actionId != EditorInfo.IME_ACTION_GO) {
                    return false;
                }
                handleConfirmButton();
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {

        // Views are compared by identity, since this dialog is the click listener for all three.
        if (view == confirmButton) {
            handleConfirmButton();
        } else if (view == confirmCancelButton) {
            handleCancelButton();
        } else if (view == forgotPasswordText){
            handleForgotPWSubmit();
        }
    }

    protected void handleForgotPWSubmit() {
        // An empty or invalid email makes the link do nothing, and no message is shown.
        boolean validEmail = Util.isValidEmail(email);

        if (TextUtils.isEmpty(email)) {
            return;
        } else if (validEmail == false){
            return;
        }
        else {
            loginUseCase.setLastEmailAddressUsed(email);
            forgotPWSpinner.setVisibility(View.VISIBLE);
            ForgotPasswordCallback callback = new ForgotPasswordCallback();
            // Results are observed on the main thread because the callback changes views and shows
            // toasts. Completion becomes a NO_ERROR response, and an error becomes a null response
            // plus the throwable.
            loginUseCase.sendForgotPasswordEmail(email)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> callback.handleCallback(new ApiResponse<>(ApiResponse.Code.NO_ERROR, null, null, 0, null, null, null), null),
                            throwable -> callback.handleCallback(null, throwable));
        }
    }

    /**
     * Reads the password and starts the login for the network reported by socialLoginUtil;
     * anything other than Facebook is treated as Google.
     */
    protected void handleConfirmButton() {
        Logger.v("redfin", "Account Confirmation Clicked");

        // Get Text values
        String password = confirmPassword.getText().toString();

        // Start spinner
        forgotPWSpinner.setVisibility(View.VISIBLE);
        // Dismisses before running doWhenLoggedIn, so the next step starts with this dialog
        // closed.
        Runnable loggedInCallback = new Runnable() {
            @Override
            public void run() {
                dismiss();
                doWhenLoggedIn.run();
            }
        };
        if (socialLoginUtil.getSocialNetworkEnum().equals(SocialLoginType.FACEBOOK)) {
            // The Facebook task receives the stored access token, the user id, fbPermissions and
            // the typed password, with the success runnable wrapped in a FacebookSignInCallback.
            FacebookLoginTask fbTask = new FacebookLoginTask(new FacebookSignInCallback(context, accessToken, email, userId, fbPermissions, loggedInCallback, null, socialLoginUtil), accessToken, userId, fbPermissions, true, password, null);
            fbTask.execute();
        } else {
            // The cast requires socialLoginUtil to be a GoogleLoginUtil here, or a
            // ClassCastException is thrown. Its id token replaces accessToken before both the
            // callback and the task use it.
            accessToken = ((GoogleLoginUtil) socialLoginUtil).getIdToken();
            GoogleLoginTask task = new GoogleLoginTask(context, new GoogleSignInCallback(context, accessToken, email, socialLoginUtil, loggedInCallback, null), accessToken, true, password, null);
            task.execute();
        }
    }


    /**
     * Signs out of the social network and cancels the dialog.
     */
    private void handleCancelButton() {
        Logger.v("redfin", "Cancel button clicked");
        // Signs out before cancel(), so the social session ends whenever the link is refused.
        socialLoginUtil.signOutOfSocialNetwork();

        cancel();
    }

    @Override
    public void onBackPressed() {
        // Back gets the same sign-out as the cancel button before the default handling closes the
        // dialog.
        socialLoginUtil.signOutOfSocialNetwork();
        super.onBackPressed();
    }

    /**
     * Analyze a response from these calls and determine whether there is a problem to report to the user.
     */
    private boolean responseIsError(ApiResponse<?> apiResponse, Throwable exception) {
        // An exception always counts as an error, which keeps apiResponse from being read when it
        // is null.
        return exception != null || apiResponse.getResultCode() != ApiResponse.Code.NO_ERROR;
    }

    private void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
    }
    public void setFBPermissions(String permissions){
        fbPermissions = permissions;
    }
    /**
     * Handles the reset-email result. It hides the spinner first in every case, then shows a
     * success toast or logs the error and shows a message.
     */
    private class ForgotPasswordCallback implements Callback<ApiResponse<String>> {
        @Override
        public void handleCallback(ApiResponse<String> apiResponse, Throwable exception) {
            forgotPWSpinner.setVisibility(View.GONE);

            if (!responseIsError(apiResponse, exception)) {
                showToast("Password reset email sent.");
            } else {
                // Log the error.
                if (exception != null) {
                    Logger.exception("redfin", "Reset password error", exception);
                } else {
                    // Reached only with a null exception, so apiResponse is non-null here.
                    Logger.exception("redfin", "Reset password error. Result: " + apiResponse.getResultCode() + ". Message: " + apiResponse.getErrorMessage());
                }

                // Give the user some info
                if (apiResponse == null || apiResponse.getResultCode() == ApiResponse.Code.NO_ERROR) {
                    showToast("An unknown error occurred sending the password reset email.");
                } else {
                    showToast("Error: " + apiResponse.getErrorMessage());
                }
            }
        }
    }
}
