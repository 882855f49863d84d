/*
 * Binds the toolbar_with_x layout: a ConstraintLayout root with an ImageButton under the ID
 * toolbar_close_button. inflate builds the tree and passes its root to bind. bind returns a holder
 * only if the button is present and throws otherwise.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ToolbarWithXBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton toolbarCloseButton;

  private ToolbarWithXBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton toolbarCloseButton) {
    this.rootView = rootView;
    this.toolbarCloseButton = toolbarCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent shape layout params while root stays the
    // inflated view. If attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.toolbar_with_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithXBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar_close_button;
      ImageButton toolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ToolbarWithXBinding((ConstraintLayout) rootView, toolbarCloseButton);
    }
    // Turns the missing button's numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
