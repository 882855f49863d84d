/*
 * Binds the long-press dialog for a shared-search comment, a LinearLayout root containing copy and
 * delete Buttons. inflate builds the tree from R.layout.shared_search_comment_longclick_dialog and
 * hands the root to bind. bind finds both buttons by id, stores the root a second time as
 * sharedSearchLongclickDialog, and returns an immutable holder. If either button is absent,
 * binding fails with a NullPointerException naming it.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SharedSearchCommentLongclickDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sharedSearchCopyCommentButton;

  @NonNull
  public final Button sharedSearchDeleteCommentButton;

  /**
   * Alias of rootView, set from the same cast in bind.
   */
  @NonNull
  public final LinearLayout sharedSearchLongclickDialog;

  private SharedSearchCommentLongclickDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button sharedSearchCopyCommentButton,
      @NonNull Button sharedSearchDeleteCommentButton,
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
  public static SharedSearchCommentLongclickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedSearchCommentLongclickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog root itself; parent, when given, only
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.shared_search_comment_longclick_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedSearchCommentLongclickDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Copy is checked before delete, so when both are missing the copy button's id is the one
    // reported.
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

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout sharedSearchLongclickDialog = (LinearLayout) rootView;

      return new SharedSearchCommentLongclickDialogBinding((LinearLayout) rootView,
          sharedSearchCopyCommentButton, sharedSearchDeleteCommentButton,
          sharedSearchLongclickDialog);
    }
    // id still holds the value set just before the failed lookup, so the name is that of the
    // missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
