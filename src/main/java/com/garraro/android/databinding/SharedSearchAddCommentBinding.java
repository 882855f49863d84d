/*
 * Binds the shared_search_add_comment layout, whose RelativeLayout root is the comment box and
 * holds a text field and a post button. inflate builds the tree and calls bind, which requires the
 * button and the field and throws naming the first one absent. The box field and getRoot return
 * the same root object.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class SharedSearchAddCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button sharedSearchAddCommentPostButton;

  @NonNull
  public final EditText sharedSearchAddCommentTextField;

  /**
   * Not a child: bind assigns the root to it, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout sharedSearchCommentBox;

  private SharedSearchAddCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button sharedSearchAddCommentPostButton,
      @NonNull EditText sharedSearchAddCommentTextField,
      @NonNull RelativeLayout sharedSearchCommentBox) {
    this.rootView = rootView;
    this.sharedSearchAddCommentPostButton = sharedSearchAddCommentPostButton;
    this.sharedSearchAddCommentTextField = sharedSearchAddCommentTextField;
    this.sharedSearchCommentBox = sharedSearchCommentBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedSearchAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedSearchAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; the view is added to parent below when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.shared_search_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedSearchAddCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked before the text field, so a tree lacking both names
      // shared_search_add_comment_post_button.
      id = R.id.shared_search_add_comment_post_button;
      Button sharedSearchAddCommentPostButton = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchAddCommentPostButton == null) {
        break missingId;
      }

      id = R.id.shared_search_add_comment_text_field;
      EditText sharedSearchAddCommentTextField = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchAddCommentTextField == null) {
        break missingId;
      }

      // The root is cast after both lookups, so absent children are reported before a wrong root
      // type throws ClassCastException.
      RelativeLayout sharedSearchCommentBox = (RelativeLayout) rootView;

      return new SharedSearchAddCommentBinding((RelativeLayout) rootView,
          sharedSearchAddCommentPostButton, sharedSearchAddCommentTextField, sharedSearchCommentBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
