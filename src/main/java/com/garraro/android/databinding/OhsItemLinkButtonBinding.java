/*
 * Wraps ohs_item_link_button, a single Button under a FrameLayout root. Both inflate methods end
 * in bind, which returns a binding only if the button is found.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class OhsItemLinkButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view under the button id must be a Button, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button button;

  private OhsItemLinkButtonBinding(@NonNull FrameLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OhsItemLinkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OhsItemLinkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true calls addView on it, so it must
    // then be non-null.
    View root = inflater.inflate(R.layout.ohs_item_link_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OhsItemLinkButtonBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the shared error below, reporting the last looked-up id.
    int id;
    // button is the only id checked, so it is the only name an error can report.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new OhsItemLinkButtonBinding((FrameLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
