/*
 * Wraps the view tree of the comment long-press dialog layout in an object with typed references
 * to its copy and delete buttons. Both inflate overloads create the tree and pass it to bind,
 * which looks up the children and builds the binding, so every instance comes from bind. bind
 * throws NullPointerException naming the first required view it can't find.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

/**
 * Holds the dialog's root LinearLayout and its two buttons. sharedSearchLongclickDialog and the
 * private root field refer to the same LinearLayout object.
 */
public final class SharedSearchCommentLongclickDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sharedSearchCopyCommentButton;

  @NonNull
  public final Button sharedSearchDeleteCommentButton;

  @NonNull
  public final LinearLayout sharedSearchLongclickDialog;

  private SharedSearchCommentLongclickDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button sharedSearchCopyCommentButton, @NonNull Button sharedSearchDeleteCommentButton,
      @NonNull LinearLayout sharedSearchLongclickDialog) {
    this.rootView = rootView;
    this.sharedSearchCopyCommentButton = sharedSearchCopyCommentButton;
    this.sharedSearchDeleteCommentButton = sharedSearchDeleteCommentButton;
    this.sharedSearchLongclickDialog = sharedSearchLongclickDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedSearchCommentLongclickDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedSearchCommentLongclickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters; the view
    // is then added by hand only when asked. bind always sees the inflated root, never the parent.
    View root = inflater.inflate(R.layout.shared_search_comment_longclick_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null; the
      // one-argument overload avoids this by passing null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedSearchCommentLongclickDialogBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.shared_search_copy_comment_button;
      Button sharedSearchCopyCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchCopyCommentButton == null) {
        break missingId;
      }

      id = R.id.shared_search_delete_comment_button;
      Button sharedSearchDeleteCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchDeleteCommentButton == null) {
        break missingId;
      }

      // findChildViewById searches below the root and never matches the root itself, so the dialog
      // container is taken from the root by a cast. It throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout sharedSearchLongclickDialog = (LinearLayout) rootView;

      return new SharedSearchCommentLongclickDialogBinding((LinearLayout) rootView,
          sharedSearchCopyCommentButton, sharedSearchDeleteCommentButton, 
          sharedSearchLongclickDialog);
    }
    // Reached only by a break; id holds the first missing view in lookup order, so with both
    // buttons absent the message names the copy button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
