/*
 * Binds the id_verification_activity layout, whose only exposed view is its LinearLayout root,
 * published both through getRoot() and as fragmentContainer.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.R;

public final class IdVerificationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  private IdVerificationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdVerificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdVerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind never looks below the root, so any children under it are accepted as they are.
    View root = inflater.inflate(R.layout.id_verification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdVerificationActivityBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast without error and produce a binding holding
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself; the cast throws ClassCastException if the layout root is
    // not a LinearLayout.
    LinearLayout fragmentContainer = (LinearLayout) rootView;

    return new IdVerificationActivityBinding((LinearLayout) rootView, fragmentContainer);
  }
}
