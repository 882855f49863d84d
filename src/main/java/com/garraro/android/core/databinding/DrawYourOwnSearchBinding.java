/*
 * Wraps the draw_your_own_search resource, whose root is this project's FloatingActionButton and
 * has no children to find. bind null-checks and casts the view, exposing it both through getRoot
 * and through the drawYourOwnSearch field.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;
import com.garraro.android.core.view.FloatingActionButton;

public final class DrawYourOwnSearchBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final FloatingActionButton drawYourOwnSearch;

  private DrawYourOwnSearchBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton drawYourOwnSearch) {
    this.rootView = rootView;
    this.drawYourOwnSearch = drawYourOwnSearch;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawYourOwnSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawYourOwnSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so bind gets the button itself rather than parent.
    View root = inflater.inflate(R.layout.draw_your_own_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawYourOwnSearchBinding bind(@NonNull View rootView) {
    // No lookups happen, so the only failures are this NullPointerException and a
    // ClassCastException when the root is another view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FloatingActionButton drawYourOwnSearch = (FloatingActionButton) rootView;

    return new DrawYourOwnSearchBinding((FloatingActionButton) rootView, drawYourOwnSearch);
  }
}
