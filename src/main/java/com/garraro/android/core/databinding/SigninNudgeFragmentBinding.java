/*
 * Binds the signin_nudge_fragment layout to typed fields: four text views, a spacer, the root
 * ConstraintLayout, and nested bindings for the Facebook and Google join buttons. Both inflate
 * overloads inflate the layout detached and pass the root to bind. bind looks up each child in a
 * fixed order and stops at the first one missing, throwing with that child's resource name. The
 * two join buttons are found as plain views and then wrapped by their own binding classes' bind
 * methods. signinNudgeLayout and rootView refer to the same root object.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SigninNudgeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView signinNudgeContinueEmail;

  @NonNull
  public final TextView signinNudgeDescription;

  /**
   * This nested binding wraps the Facebook join button view. Views inside it are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final AltFacebookJoinButtonBinding signinNudgeFacebookJoinButton;

  @NonNull
  public final AltGoogleJoinButtonBinding signinNudgeGoogleJoinButton;

  @NonNull
  public final TextView signinNudgeHeader;

  @NonNull
  public final ConstraintLayout signinNudgeLayout;

  @NonNull
  public final Space signinNudgeSpacer;

  @NonNull
  public final TextView signinNudgeTosText;

  /**
   * The constructor is private, so only bind builds an instance, once every lookup has succeeded.
   */
  private SigninNudgeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView signinNudgeContinueEmail, @NonNull TextView signinNudgeDescription,
      @NonNull AltFacebookJoinButtonBinding signinNudgeFacebookJoinButton,
      @NonNull AltGoogleJoinButtonBinding signinNudgeGoogleJoinButton,
      @NonNull TextView signinNudgeHeader, @NonNull ConstraintLayout signinNudgeLayout,
      @NonNull Space signinNudgeSpacer, @NonNull TextView signinNudgeTosText) {
    this.rootView = rootView;
    this.signinNudgeContinueEmail = signinNudgeContinueEmail;
    this.signinNudgeDescription = signinNudgeDescription;
    this.signinNudgeFacebookJoinButton = signinNudgeFacebookJoinButton;
    this.signinNudgeGoogleJoinButton = signinNudgeGoogleJoinButton;
    this.signinNudgeHeader = signinNudgeHeader;
    this.signinNudgeLayout = signinNudgeLayout;
    this.signinNudgeSpacer = signinNudgeSpacer;
    this.signinNudgeTosText = signinNudgeTosText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninNudgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninNudgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by addView when asked. A null parent together
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.signin_nudge_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninNudgeFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.signin_nudge_continue_email;
      TextView signinNudgeContinueEmail = ViewBindings.findChildViewById(rootView, id);
      if (signinNudgeContinueEmail == null) {
        break missingId;
      }

      id = R.id.signin_nudge_description;
      TextView signinNudgeDescription = ViewBindings.findChildViewById(rootView, id);
      if (signinNudgeDescription == null) {
        break missingId;
      }

      id = R.id.signin_nudge_facebook_join_button;
      // This view is found as a plain View and wrapped in its own binding before the next id is
      // checked. The order of checks therefore decides which missing id gets reported.
      View signinNudgeFacebookJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (signinNudgeFacebookJoinButton == null) {
        break missingId;
      }
      AltFacebookJoinButtonBinding binding_signinNudgeFacebookJoinButton = AltFacebookJoinButtonBinding.bind(signinNudgeFacebookJoinButton);

      id = R.id.signin_nudge_google_join_button;
      View signinNudgeGoogleJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (signinNudgeGoogleJoinButton == null) {
        break missingId;
      }
      AltGoogleJoinButtonBinding binding_signinNudgeGoogleJoinButton = AltGoogleJoinButtonBinding.bind(signinNudgeGoogleJoinButton);

      id = R.id.signin_nudge_header;
      TextView signinNudgeHeader = ViewBindings.findChildViewById(rootView, id);
      if (signinNudgeHeader == null) {
        break missingId;
      }

      // The root is cast here, before the spacer and terms text are checked. A root that is not a
      // ConstraintLayout throws ClassCastException even if those later children are also missing.
      ConstraintLayout signinNudgeLayout = (ConstraintLayout) rootView;

      id = R.id.signin_nudge_spacer;
      Space signinNudgeSpacer = ViewBindings.findChildViewById(rootView, id);
      if (signinNudgeSpacer == null) {
        break missingId;
      }

      id = R.id.signin_nudge_tos_text;
      TextView signinNudgeTosText = ViewBindings.findChildViewById(rootView, id);
      if (signinNudgeTosText == null) {
        break missingId;
      }

      return new SigninNudgeFragmentBinding((ConstraintLayout) rootView, signinNudgeContinueEmail,
          signinNudgeDescription, binding_signinNudgeFacebookJoinButton,
          binding_signinNudgeGoogleJoinButton, signinNudgeHeader, signinNudgeLayout,
          signinNudgeSpacer, signinNudgeTosText);
    }
    // id holds the first lookup that failed. For example, if the spacer and the terms text are
    // both missing, only signin_nudge_spacer is named, because the lookups stop at the spacer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
