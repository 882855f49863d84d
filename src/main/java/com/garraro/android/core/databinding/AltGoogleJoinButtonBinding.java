/*
 * Binds the alt_google_join_button layout, exposing only its ConstraintLayout root. inflate
 * creates the view and bind wraps it without searching for any children.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class AltGoogleJoinButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout altGoogleJoinButton;

  private AltGoogleJoinButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout altGoogleJoinButton) {
    this.rootView = rootView;
    this.altGoogleJoinButton = altGoogleJoinButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AltGoogleJoinButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AltGoogleJoinButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alt_google_join_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AltGoogleJoinButtonBinding bind(@NonNull View rootView) {
    // A null root is rejected with NullPointerException carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // altGoogleJoinButton and rootView are the same object. The cast throws ClassCastException if
    // the layout root is not a ConstraintLayout.
    ConstraintLayout altGoogleJoinButton = (ConstraintLayout) rootView;

    return new AltGoogleJoinButtonBinding((ConstraintLayout) rootView, altGoogleJoinButton);
  }
}
