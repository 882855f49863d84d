/*
 * Binds the out-of-area dialog layout, exposing its title and body text, its left and right
 * buttons, and its RelativeLayout root, which doubles as the layout field. inflate creates the
 * hierarchy and passes it to bind. bind checks the two texts, casts the root, then checks the two
 * buttons, throwing on the first absent view. A returned binding therefore has all its references
 * non-null.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class OutOfAreaDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView outOfAreaDialogText;

  @NonNull
  public final TextView outOfAreaDialogTitle;

  /**
   * This is the root view itself, obtained by a cast, not a separate child.
   */
  @NonNull
  public final RelativeLayout outOfAreaLayout;

  @NonNull
  public final Button outOfAreaLeftButton;

  @NonNull
  public final Button outOfAreaRightButton;

  private OutOfAreaDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView outOfAreaDialogText, @NonNull TextView outOfAreaDialogTitle,
      @NonNull RelativeLayout outOfAreaLayout, @NonNull Button outOfAreaLeftButton,
      @NonNull Button outOfAreaRightButton) {
    this.rootView = rootView;
    this.outOfAreaDialogText = outOfAreaDialogText;
    this.outOfAreaDialogTitle = outOfAreaDialogTitle;
    this.outOfAreaLayout = outOfAreaLayout;
    this.outOfAreaLeftButton = outOfAreaLeftButton;
    this.outOfAreaRightButton = outOfAreaRightButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutOfAreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutOfAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView, and only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.out_of_area_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfAreaDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run text, title, left button, right button. When several views are missing, only
      // the first one in this order is reported.
      id = R.id.out_of_area_dialog_text;
      TextView outOfAreaDialogText = ViewBindings.findChildViewById(rootView, id);
      if (outOfAreaDialogText == null) {
        break missingId;
      }

      id = R.id.out_of_area_dialog_title;
      TextView outOfAreaDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (outOfAreaDialogTitle == null) {
        break missingId;
      }

      // The cast comes after the two text lookups, so a wrong root type surfaces as
      // ClassCastException only once both texts have been found.
      RelativeLayout outOfAreaLayout = (RelativeLayout) rootView;

      id = R.id.out_of_area_left_button;
      Button outOfAreaLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (outOfAreaLeftButton == null) {
        break missingId;
      }

      id = R.id.out_of_area_right_button;
      Button outOfAreaRightButton = ViewBindings.findChildViewById(rootView, id);
      if (outOfAreaRightButton == null) {
        break missingId;
      }

      return new OutOfAreaDialogBinding((RelativeLayout) rootView, outOfAreaDialogText,
          outOfAreaDialogTitle, outOfAreaLayout, outOfAreaLeftButton, outOfAreaRightButton);
    }
    // getResourceName converts the failing int ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
