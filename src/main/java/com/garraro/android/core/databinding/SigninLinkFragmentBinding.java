/*
 * Holds typed references to the views of the signin_link_fragment layout, so callers can reach its
 * three text views without looking them up. Both inflate overloads end in bind, and a caller can
 * also pass an already inflated view to bind directly. bind checks each required child and fails
 * with the resource name of the first one it cannot find. The root ConstraintLayout is kept for
 * getRoot and is also exposed as unifiedRegFragment, so both refer to the same object.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SigninLinkFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView signinNudgeDescription;

  @NonNull
  public final TextView signinNudgeHeader;

  @NonNull
  public final TextView signinNudgeUserEmail;

  @NonNull
  public final ConstraintLayout unifiedRegFragment;

  /**
   * The constructor is private, so instances only come from bind, after every child has been
   * found.
   */
  private SigninLinkFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView signinNudgeDescription, @NonNull TextView signinNudgeHeader,
      @NonNull TextView signinNudgeUserEmail, @NonNull ConstraintLayout unifiedRegFragment) {
    this.rootView = rootView;
    this.signinNudgeDescription = signinNudgeDescription;
    this.signinNudgeHeader = signinNudgeHeader;
    this.signinNudgeUserEmail = signinNudgeUserEmail;
    this.unifiedRegFragment = unifiedRegFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninLinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that parent only supplies layout params. Attaching then
    // happens by addView, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.signin_link_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninLinkFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.signin_nudge_description;
      TextView signinNudgeDescription = ViewBindings.findChildViewById(rootView, id);
      if (signinNudgeDescription == null) {
        break missingId;
      }

      id = R.id.signin_nudge_header;
      TextView signinNudgeHeader = ViewBindings.findChildViewById(rootView, id);
      if (signinNudgeHeader == null) {
        break missingId;
      }

      id = R.id.signin_nudge_user_email;
      TextView signinNudgeUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (signinNudgeUserEmail == null) {
        break missingId;
      }

      // The root itself serves as unifiedRegFragment. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException.
      ConstraintLayout unifiedRegFragment = (ConstraintLayout) rootView;

      return new SigninLinkFragmentBinding((ConstraintLayout) rootView, signinNudgeDescription,
          signinNudgeHeader, signinNudgeUserEmail, unifiedRegFragment);
    }
    // This line is reached only through a break, so id holds the first child that was missing. For
    // example, if the description is found but the header is not, the message names
    // signin_nudge_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
