/*
 * Holds direct references to the views of the app_onboarding_login layout, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent only when asked, and then pass the root to bind. bind looks up each child
 * by resource id in a fixed order and stops at the first one it cannot find. It then turns that id
 * into its resource name for a NullPointerException. Only bind calls the private constructor, so
 * every public field of a built instance is non-null, and the instance keeps no other state.
 */
package com.garraro.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.onboarding.R;

public final class AppOnboardingLoginBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is the same view that was passed to bind, cast to
   * ScrollView there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appOnboardLoginTitle;

  @NonNull
  public final Button appOnboardingContinueEmailButton;

  @NonNull
  public final EditText appOnboardingEmailAddress;

  /**
   * Plain FrameLayout container for one external login option. Callers attach their own content or
   * click handling to it.
   */
  @NonNull
  public final FrameLayout appOnboardingFacebookLogin;

  @NonNull
  public final TextView appOnboardingForgotPasswordButton;

  /**
   * Second FrameLayout login container, filled the same way as the other one.
   */
  @NonNull
  public final FrameLayout appOnboardingGoogleLogin;

  @NonNull
  public final TextView appOnboardingLoginDescription;

  @NonNull
  public final ConstraintLayout appOnboardingLoginDivider;

  @NonNull
  public final ConstraintLayout appOnboardingLoginLayout;

  @NonNull
  public final ConstraintLayout appOnboardingPasswordContainer;

  @NonNull
  public final EditText appOnboardingPasswordField;

  @NonNull
  public final ImageView appOnboardingRedfinLogo;

  @NonNull
  public final TextView appOnboardingSkip;

  @NonNull
  public final TextView appOnboardingTosNotification;

  /**
   * Typed as plain View because bind looks it up as View, so no widget-specific API is available
   * on it or on rightLine.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final TextView orText;

  @NonNull
  public final View rightLine;

  /**
   * Private, so instances exist only through bind, which passes a non-null view for every argument
   * after checking each lookup.
   */
  private AppOnboardingLoginBinding(@NonNull ScrollView rootView,
      @NonNull TextView appOnboardLoginTitle, @NonNull Button appOnboardingContinueEmailButton,
      @NonNull EditText appOnboardingEmailAddress, @NonNull FrameLayout appOnboardingFacebookLogin,
      @NonNull TextView appOnboardingForgotPasswordButton,
      @NonNull FrameLayout appOnboardingGoogleLogin,
      @NonNull TextView appOnboardingLoginDescription,
      @NonNull ConstraintLayout appOnboardingLoginDivider,
      @NonNull ConstraintLayout appOnboardingLoginLayout,
      @NonNull ConstraintLayout appOnboardingPasswordContainer,
      @NonNull EditText appOnboardingPasswordField, @NonNull ImageView appOnboardingRedfinLogo,
      @NonNull TextView appOnboardingSkip, @NonNull TextView appOnboardingTosNotification,
      @NonNull View leftLine, @NonNull TextView orText, @NonNull View rightLine) {
    this.rootView = rootView;
    this.appOnboardLoginTitle = appOnboardLoginTitle;
    this.appOnboardingContinueEmailButton = appOnboardingContinueEmailButton;
    this.appOnboardingEmailAddress = appOnboardingEmailAddress;
    this.appOnboardingFacebookLogin = appOnboardingFacebookLogin;
    this.appOnboardingForgotPasswordButton = appOnboardingForgotPasswordButton;
    this.appOnboardingGoogleLogin = appOnboardingGoogleLogin;
    this.appOnboardingLoginDescription = appOnboardingLoginDescription;
    this.appOnboardingLoginDivider = appOnboardingLoginDivider;
    this.appOnboardingLoginLayout = appOnboardingLoginLayout;
    this.appOnboardingPasswordContainer = appOnboardingPasswordContainer;
    this.appOnboardingPasswordField = appOnboardingPasswordField;
    this.appOnboardingRedfinLogo = appOnboardingRedfinLogo;
    this.appOnboardingSkip = appOnboardingSkip;
    this.appOnboardingTosNotification = appOnboardingTosNotification;
    this.leftLine = leftLine;
    this.orText = orText;
    this.rightLine = rightLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOnboardingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOnboardingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent, which bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.app_onboarding_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOnboardingLoginBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw at the end.
    missingId: {
      id = R.id.app_onboard_login_title;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, so
      // the root never satisfies one of these ids.
      TextView appOnboardLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardLoginTitle == null) {
        break missingId;
      }

      id = R.id.app_onboarding_continue_email_button;
      Button appOnboardingContinueEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingContinueEmailButton == null) {
        break missingId;
      }

      id = R.id.app_onboarding_email_address;
      EditText appOnboardingEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingEmailAddress == null) {
        break missingId;
      }

      id = R.id.app_onboarding_facebook_login;
      FrameLayout appOnboardingFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingFacebookLogin == null) {
        break missingId;
      }

      id = R.id.app_onboarding_forgot_password_button;
      TextView appOnboardingForgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingForgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.app_onboarding_google_login;
      FrameLayout appOnboardingGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingGoogleLogin == null) {
        break missingId;
      }

      id = R.id.app_onboarding_login_description;
      TextView appOnboardingLoginDescription = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingLoginDescription == null) {
        break missingId;
      }

      id = R.id.app_onboarding_login_divider;
      ConstraintLayout appOnboardingLoginDivider = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingLoginDivider == null) {
        break missingId;
      }

      id = R.id.app_onboarding_login_layout;
      ConstraintLayout appOnboardingLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingLoginLayout == null) {
        break missingId;
      }

      id = R.id.app_onboarding_password_container;
      ConstraintLayout appOnboardingPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingPasswordContainer == null) {
        break missingId;
      }

      id = R.id.app_onboarding_password_field;
      EditText appOnboardingPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingPasswordField == null) {
        break missingId;
      }

      id = R.id.app_onboarding_redfin_logo;
      ImageView appOnboardingRedfinLogo = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingRedfinLogo == null) {
        break missingId;
      }

      id = R.id.app_onboarding_skip;
      TextView appOnboardingSkip = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingSkip == null) {
        break missingId;
      }

      id = R.id.app_onboarding_tos_notification;
      TextView appOnboardingTosNotification = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingTosNotification == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      // The cast runs only after all 17 lookups succeed, so a wrong root type is reported after
      // the id checks.
      return new AppOnboardingLoginBinding((ScrollView) rootView, appOnboardLoginTitle,
          appOnboardingContinueEmailButton, appOnboardingEmailAddress, appOnboardingFacebookLogin,
          appOnboardingForgotPasswordButton, appOnboardingGoogleLogin,
          appOnboardingLoginDescription, appOnboardingLoginDivider, appOnboardingLoginLayout,
          appOnboardingPasswordContainer, appOnboardingPasswordField, appOnboardingRedfinLogo,
          appOnboardingSkip, appOnboardingTosNotification, leftLine, orText, rightLine);
    }
    // Example: if app_onboarding_skip is absent, id still holds R.id.app_onboarding_skip and
    // getResourceName gives its "package:type/entry" name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
