/*
 * Holds typed references to the views of the app_onboarding_login layout, whose root is a
 * ScrollView. Both inflate overloads end in bind, and callers with an already inflated view can
 * call bind directly. bind looks up each required child by ID and builds the object only when
 * every lookup succeeds. If any lookup fails it throws a NullPointerException naming the first ID
 * that was not found. All fields are final and set once in the private constructor, so a binding
 * always refers to the views of one inflation.
 */
package com.garraro.android.databinding;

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

import com.garraro.android.R;

public final class AppOnboardingLoginBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appOnboardLoginTitle;

  @NonNull
  public final Button appOnboardingContinueEmailButton;

  @NonNull
  public final EditText appOnboardingEmailAddress;

  @NonNull
  public final FrameLayout appOnboardingFacebookLogin;

  @NonNull
  public final TextView appOnboardingForgotPasswordButton;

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
  public final TextView appOnboardingTosNotification;

  @NonNull
  public final View leftLine;

  @NonNull
  public final TextView orText;

  @NonNull
  public final View rightLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The arguments arrive in the same order as the fields they fill.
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
      @NonNull TextView appOnboardingTosNotification, @NonNull View leftLine,
      @NonNull TextView orText, @NonNull View rightLine) {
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

  /**
   * Inflates with no parent and leaves the view detached, so the root's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static AppOnboardingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOnboardingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards by hand. With attachToRoot true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.app_onboarding_login, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup goes through ViewBindings.findChildViewById under rootView. A missing view does
   * not return null; it ends in the exception below.
   */
  @NonNull
  public static AppOnboardingLoginBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out, skipping the return and reaching the exception.
    // The order of the checks decides which ID is reported when several are absent. For example,
    // if both the title and or_text are missing, the message names the title's ID, because that
    // check runs first.
    missingId: {
      id = R.id.app_onboard_login_title;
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

      // The cast assumes the view handed to bind is the layout's ScrollView root. Any other root
      // type throws ClassCastException here, even when all children were found.
      return new AppOnboardingLoginBinding((ScrollView) rootView, appOnboardLoginTitle,
          appOnboardingContinueEmailButton, appOnboardingEmailAddress, appOnboardingFacebookLogin,
          appOnboardingForgotPasswordButton, appOnboardingGoogleLogin, appOnboardingLoginDescription,
          appOnboardingLoginDivider, appOnboardingLoginLayout, appOnboardingPasswordContainer,
          appOnboardingPasswordField, appOnboardingRedfinLogo, appOnboardingTosNotification,
          leftLine, orText, rightLine);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, so the message names the view as it appears in the layout rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
