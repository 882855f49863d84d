/*
 * Gives typed access to the sign_in_toolbar layout: a forgot-password TextView under a
 * RelativeLayout root, with the root also exposed as signInToolbar. inflate loads the layout
 * detached, attaches it on request, and calls bind. bind finds the single required child or throws
 * a NullPointerException naming its id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SignInToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final RelativeLayout signInToolbar;

  private SignInToolbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView forgotPassword,
      @NonNull RelativeLayout signInToolbar) {
    this.rootView = rootView;
    this.forgotPassword = forgotPassword;
    this.signInToolbar = signInToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only in addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sign_in_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set, so the throw below can
    // report it.
    missingId: {
      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the toolbar is the root cast directly;
      // signInToolbar and getRoot refer to the same object.
      RelativeLayout signInToolbar = (RelativeLayout) rootView;

      return new SignInToolbarBinding((RelativeLayout) rootView, forgotPassword, signInToolbar);
    }
    // id is R.id.forgot_password here, the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
