/*
 * Binds the sash layout: a FrameLayout root with one required TextView child. bind casts the root
 * into frame, then finds text by ID, so frame and getRoot share one view. A missing text child
 * throws NullPointerException with its resource name.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView text;

  private SashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.frame = frame;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False returns the FrameLayout itself. Attaching is done afterwards and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.sash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before lookup, so a root of another type throws ClassCastException before text is
      // sought.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SashBinding((FrameLayout) rootView, frame, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
