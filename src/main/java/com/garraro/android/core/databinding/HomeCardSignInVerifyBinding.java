/*
 * Wraps the sign-in verification card layout with typed references to its explanation text and
 * lock image. Both inflate overloads inflate the layout and pass it to bind. bind looks up each
 * required child by id and either builds an immutable holder or throws if a child is absent.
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

public final class HomeCardSignInVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final ImageView lockImage;

  private HomeCardSignInVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView explanationText, @NonNull ImageView lockImage) {
    this.rootView = rootView;
    this.explanationText = explanationText;
    this.lockImage = lockImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardSignInVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardSignInVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated with attachToRoot false, so the parent only supplies layout params and attaching is
    // done by addView below; passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.home_card_sign_in_verify, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardSignInVerifyBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the latest lookup, so a break leaves it naming the missing view; if
    // lock_image is absent, the message ends in ":id/lock_image".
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

      return new HomeCardSignInVerifyBinding((RelativeLayout) rootView, explanationText, lockImage
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
