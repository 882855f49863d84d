/*
 * Binds the rift_debug_button layout, whose root is a lone Button with no named children. bind
 * rejects a null view with NullPointerException, then casts it, so a root of another type throws
 * ClassCastException.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class RiftDebugButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private RiftDebugButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static RiftDebugButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiftDebugButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the Button as the return value. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.rift_debug_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiftDebugButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RiftDebugButtonBinding((Button) rootView);
  }
}
