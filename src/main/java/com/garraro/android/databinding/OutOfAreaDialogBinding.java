/*
 * Wraps the out_of_area_dialog layout so callers reach its title, its text and its two buttons
 * through typed fields instead of repeated lookups. Both inflate methods end in bind. bind looks
 * up each required child by ID, casts the root and builds the immutable binding. A missing child
 * stops construction with a NullPointerException that names its ID. The binding holds view
 * references and no other state.
 */
package com.garraro.android.databinding;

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

import com.garraro.android.R;

public final class OutOfAreaDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView outOfAreaDialogText;

  @NonNull
  public final TextView outOfAreaDialogTitle;

  /**
   * Holds the same object as rootView, because the layout's root is cast into this field rather
   * than found by ID.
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
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root, which bind casts; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.out_of_area_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfAreaDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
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

      // findChildViewById searches only below rootView, so the root itself is taken by cast. A
      // root that is not a RelativeLayout throws ClassCastException here, after both text views
      // were already found.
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
    // id still holds the last ID tried. For example, if the title lookup broke out, this resolves
    // out_of_area_dialog_title to its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
