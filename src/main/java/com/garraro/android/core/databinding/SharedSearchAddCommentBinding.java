/*
 * Binds a shared search's add-comment box, a RelativeLayout root holding a post Button and an
 * EditText. inflate builds the tree from R.layout.shared_search_add_comment and passes the root to
 * bind. bind resolves the two children by id, reuses the root as sharedSearchCommentBox and
 * returns an immutable holder. A missing child stops binding with a NullPointerException naming
 * its id.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;

public final class SharedSearchAddCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button sharedSearchAddCommentPostButton;

  @NonNull
  public final EditText sharedSearchAddCommentTextField;

  /**
   * Same object as rootView, because bind assigns the root to both.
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
    // attachToRoot stays false so the inflater returns the new root rather than parent; parent
    // only supplies layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.shared_search_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedSearchAddCommentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when both are absent: the post button is checked
    // before the text field.
    missingId: {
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

      // The root is cast rather than looked up, and this fails with ClassCastException if the top
      // view is not a RelativeLayout.
      RelativeLayout sharedSearchCommentBox = (RelativeLayout) rootView;

      return new SharedSearchAddCommentBinding((RelativeLayout) rootView,
          sharedSearchAddCommentPostButton, sharedSearchAddCommentTextField, sharedSearchCommentBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
