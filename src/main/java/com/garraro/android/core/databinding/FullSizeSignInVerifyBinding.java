/*
 * Gives typed access to a RelativeLayout-rooted layout with an explanation text, a lock image and
 * a login text view. Each inflate overload inflates the layout unattached, optionally adds it to a
 * parent, and passes the root to bind. bind resolves each child by id before building the holder.
 * The first missing child ends in a NullPointerException carrying its resource name.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FullSizeSignInVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView loginCta;

  private FullSizeSignInVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView explanationText, @NonNull ImageView lockImage,
      @NonNull TextView loginCta) {
    this.rootView = rootView;
    this.explanationText = explanationText;
    this.lockImage = lockImage;
    this.loginCta = loginCta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullSizeSignInVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullSizeSignInVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation and only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.full_size_sign_in_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullSizeSignInVerifyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in id.
    int id;
    // Lookups run in the order explanation_text, lock_image, login_cta, and that order decides
    // which id the message names when several are missing.
    missingId: {
      id = R.id.explanation_text;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.login_cta;
      TextView loginCta = ViewBindings.findChildViewById(rootView, id);
      if (loginCta == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FullSizeSignInVerifyBinding((RelativeLayout) rootView, explanationText, lockImage,
          loginCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
