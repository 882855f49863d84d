/*
 * Shows a dialog that asks a user who signed in through Facebook or Google for the password of
 * their matching existing account, so the two accounts can be linked. onCreate inflates the form,
 * fills in the explanatory text, and wires the buttons and the keyboard action to
 * handleConfirmButton, handleCancelButton and handleForgotPWSubmit. Confirming starts a Facebook
 * or Google login task with the typed password. The task's callback is given a Runnable that
 * dismisses the dialog and then runs doWhenLoggedIn. The forgot-password link sends a reset email
 * through LoginUseCase and reports the outcome in a toast, while cancel and back sign out of the
 * social network first.
 */
package com.garraro.android.core.view.dialog;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.R;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.model.SocialLoginType;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.FacebookLoginTask;
import com.garraro.android.core.task.FacebookSignInCallback;
import com.garraro.android.core.task.GoogleLoginTask;
import com.garraro.android.core.task.GoogleSignInCallback;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.GoogleLoginUtil;
import com.garraro.android.core.util.SocialLoginUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Dialog for allowing a user to sign in after they have authenticated with a social network. This
 * is for users that have an account with redfin for the same email address as the social network.
 * Ask the user to provide their password and complete the sign in to Redfin.
 */

public class AccountConfirmationDialog extends Dialog implements View.OnClickListener {

  private final Context context;
  private final Runnable doWhenLoggedIn;
  private final String email;
  private final LoginUseCase loginUseCase;
  private final SocialLoginUtil socialLoginUtil;
  private final boolean isProduction;
  private final String userId;

  /**
   * Not final because the Google path replaces it with a fresh ID token before each sign-in
   * attempt.
   */
  private String accessToken;
  private EditText confirmPassword;
  private Button confirmButton;
  private Button confirmCancelButton;
  private TextView forgotPasswordText;
  private TextView passwordConfirmText;
  private View forgotPWSpinner;
  /**
   * Stays null unless setFBPermissions is called before confirming; it is passed unchanged to the
   * Facebook callback and task.
   */
  private String fbPermissions;

  /**
   * Only stores its arguments; views are looked up in onCreate, so the handle methods depend on
   * the dialog having been created.
   */
  public AccountConfirmationDialog(final Context context,
      final LoginUseCase loginUseCase,
      final String accessToken,
      final String email,
      final String userId,
      final SocialLoginUtil socialLoginUtil,
      final Runnable doWhenLoggedIn,
      final boolean isProduction) {
    super(context, R.style.Redfin_SignInDialog);
    this.context = context;
    this.loginUseCase = loginUseCase;
    this.accessToken = accessToken;
    this.email = email;
    this.userId = userId;
    this.socialLoginUtil = socialLoginUtil;
    this.doWhenLoggedIn = doWhenLoggedIn;
    this.isProduction = isProduction;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.account_confirmation_form);

    confirmPassword = (EditText) findViewById(R.id.confirm_password);
    confirmButton = (Button) findViewById(R.id.confirm_pw_signin_button);
    confirmCancelButton = (Button) findViewById(R.id.confirm_pw_cancel_button);
    forgotPasswordText = (TextView) findViewById(R.id.confirm_pw_reset_password_link);
    passwordConfirmText = (TextView) findViewById(R.id.confirm_pw_text);
    forgotPWSpinner = findViewById(R.id.confirm_pw_forgot_spinner_container);

    // With a null or empty email the layout's own text is kept; otherwise the sentence shows the
    // email in bold via Html.fromHtml and names the network from socialLoginUtil.
    if (email != null && email.length() != 0) {
      String confirmText = "The email <b>" + email + "</b> is associated with both your "
          + socialLoginUtil.getSocialNetworkName() + " account and an "
          + "account on Redfin. Please enter your Redfin password " +
          "to link these accounts for easy sign-in.";
      passwordConfirmText.setText(Html.fromHtml(confirmText));
    }

    forgotPasswordText.setOnClickListener(this);
    confirmButton.setOnClickListener(this);
    confirmCancelButton.setOnClickListener(this);

    confirmPassword
        .setOnEditorActionListener(new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView v, int actionId,
              KeyEvent event) {
            // A hardware Enter key sends both a down and an up event; any event that is not a
            // key-down is consumed here, so confirming runs once per press.
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
              return true;
            }
            // A plain Enter key arrives with IME_ACTION_UNSPECIFIED, so Enter, Go, Search and Done
            // all submit; any other action returns false and gets default handling.
            if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED)
                || (actionId == EditorInfo.IME_ACTION_GO)
                || (actionId == EditorInfo.IME_ACTION_SEARCH)
                || (actionId == EditorInfo.IME_ACTION_DONE)) {
              handleConfirmButton();
              return true;
            }
            return false;
          }
        });
  }

  @Override
  public void onClick(View view) {
    // Matches by identity against the views found in onCreate; clicks on any other view do
    // nothing.
    if (view == confirmButton) {
      handleConfirmButton();
    } else if (view == confirmCancelButton) {
      handleCancelButton();
    } else if (view == forgotPasswordText) {
      handleForgotPWSubmit();
    }
  }

  /**
   * Needs a non-empty, valid email; otherwise it returns without showing the spinner or sending
   * anything.
   */
  protected void handleForgotPWSubmit() {
    boolean validEmail = Util.isValidEmail(email);

    if (TextUtils.isEmpty(email) || !validEmail) {
      return;
    }

    // The email is stored as the last one used before the request starts, whatever the outcome.
    loginUseCase.setLastEmailAddressUsed(email);
    forgotPWSpinner.setVisibility(View.VISIBLE);
    final ForgotPasswordCallback callback = new ForgotPasswordCallback();
    // The result is observed on the main thread because the callback touches views and shows
    // toasts. Completion becomes a NO_ERROR response and failure becomes a null response plus the
    // throwable, so ForgotPasswordCallback handles both through one method.
    loginUseCase.sendForgotPasswordEmail(email, false)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> callback.handleCallback(new ApiResponse<>(ApiResponse.Code.NO_ERROR, null, null, 0, null, null, null), null),
            throwable -> callback.handleCallback(null, throwable));
  }

  protected void handleConfirmButton() {
    Logger.v("redfin", "Account Confirmation Clicked");

    // There is no empty check; an empty password is passed on to the login task as it is.
    final String pw =  confirmPassword.getText().toString();

    forgotPWSpinner.setVisibility(View.VISIBLE);

    // Dismissing first means the dialog is gone before the caller's follow-up in doWhenLoggedIn
    // runs.
    final Runnable allDone = new Runnable() {
      @Override
      public void run() {
        dismiss();
        doWhenLoggedIn.run();
      }
    };

    // Any network other than Facebook takes the Google path, which casts socialLoginUtil to
    // GoogleLoginUtil, so that path needs a GoogleLoginUtil.
    if (socialLoginUtil.getSocialNetworkEnum().equals(SocialLoginType.FACEBOOK)) {
      FacebookSignInCallback callback = new FacebookSignInCallback(context,
          accessToken,
          email, userId, fbPermissions, allDone, null, socialLoginUtil);
      new FacebookLoginTask(callback, accessToken, userId, fbPermissions, true,
          pw, null).execute();
    } else {
      // The stored token is refreshed from GoogleLoginUtil before the callback and task are built,
      // so both get the same value.
      accessToken = ((GoogleLoginUtil) socialLoginUtil).getIdToken();

      GoogleSignInCallback callback = new GoogleSignInCallback(context, accessToken,
          email, socialLoginUtil, allDone, null);
      new GoogleLoginTask(context, callback, accessToken, true, pw, null, isProduction).execute();
    }
  }

  private void handleCancelButton() {
    Logger.v("redfin", "Cancel button clicked");
    // Cancel and back both sign out of the social network, so leaving the dialog also undoes the
    // social sign-in that led to it.
    socialLoginUtil.signOutOfSocialNetwork();
    cancel();
  }

  @Override
  public void onBackPressed() {
    socialLoginUtil.signOutOfSocialNetwork();
    super.onBackPressed();
  }

  /**
   * The throwable is checked first, so response is only read when no throwable was given; any
   * result code other than NO_ERROR counts as an error.
   */
  private boolean responseIsError(@NonNull final ApiResponse<?> response,
      @Nullable final Throwable throwable) {
    return throwable != null
        || response.getResultCode() != ApiResponse.Code.NO_ERROR;
  }

  private void showToast(String text) {
    Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
  }

  /**
   * Handles the result of sending the forgot password email.
   */
  private class ForgotPasswordCallback implements Callback<ApiResponse<String>> {

    @Override
    public void handleCallback(@Nullable final ApiResponse<String> response,
        @Nullable final Throwable throwable) {
      // The spinner is hidden on every outcome, before any message is shown.
      forgotPWSpinner.setVisibility(View.GONE);
      if (responseIsError(response, throwable)) {
        if (throwable != null) {
          Logger.exception("redfin", "Reset password error", throwable);
        } else {
          Logger.exception("redfin",
              "Reset password error. Result: " + response.getResultCode() +
                  ". Message: " + response.getErrorMessage());
        }

        // A server-reported error shows its own message; a thrown error reaches the generic
        // message below.
        if (response != null && response.getResultCode() != ApiResponse.Code.NO_ERROR) {
          showToast("Error: " + response.getErrorMessage());
          return;
        }

        showToast("An unknown error occurred sending the password reset email.");
        return;
      }

      showToast("Password reset email sent.");
    }
  }

  /**
   * Has to be called before the user confirms, because handleConfirmButton reads fbPermissions at
   * that moment.
   */
  public void setFBPermissions(String permissions) {
    fbPermissions = permissions;
  }

}
