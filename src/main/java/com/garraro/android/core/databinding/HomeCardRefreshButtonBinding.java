/*
 * Wraps the home card refresh button layout, whose root is a single ImageButton, so the binding
 * has no child fields and getRoot returns the button itself.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class HomeCardRefreshButtonBinding implements ViewBinding {
  @NonNull private final ImageButton rootView;

  private HomeCardRefreshButtonBinding(@NonNull ImageButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardRefreshButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardRefreshButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.home_card_refresh_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardRefreshButtonBinding bind(@NonNull View rootView) {
    // Explicit check because the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ImageButton.
    return new HomeCardRefreshButtonBinding((ImageButton) rootView);
  }
}
