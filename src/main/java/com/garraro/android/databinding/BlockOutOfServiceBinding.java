/*
 * Binds the block_out_of_service layout, which exposes no child views, so the binding carries only
 * its LinearLayout root. inflate creates the layout and passes it to bind, which checks for null
 * and wraps the root.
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

public final class BlockOutOfServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BlockOutOfServiceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockOutOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockOutOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_out_of_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockOutOfServiceBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because casting null does not throw and the binding would otherwise
    // be built around no view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed here; the cast fails with ClassCastException if the view is not
    // a LinearLayout.
    return new BlockOutOfServiceBinding((LinearLayout) rootView);
  }
}
