/*
 * Binds the shared_search_comment layout: a RelativeLayout root with name, age and text TextViews
 * and a plain View bar. inflate creates the tree and passes it to bind, which looks up the four
 * children in declaration order and throws a NullPointerException naming the first id not found.
 * Unlike the add-comment layout, the root here has no field of its own and is reached only through
 * getRoot.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class SharedSearchCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sharedSearchCommentAge;

  /**
   * Typed as plain View, so any widget class with this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View sharedSearchCommentBoxBar;

  @NonNull
  public final TextView sharedSearchCommentName;

  @NonNull
  public final TextView sharedSearchCommentText;

  private SharedSearchCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sharedSearchCommentAge, @NonNull View sharedSearchCommentBoxBar,
      @NonNull TextView sharedSearchCommentName, @NonNull TextView sharedSearchCommentText) {
    this.rootView = rootView;
    this.sharedSearchCommentAge = sharedSearchCommentAge;
    this.sharedSearchCommentBoxBar = sharedSearchCommentBoxBar;
    this.sharedSearchCommentName = sharedSearchCommentName;
    this.sharedSearchCommentText = sharedSearchCommentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedSearchCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root carries no parent-derived layout params
    // and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedSearchCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; it receives the view below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.shared_search_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedSearchCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Age comes first in lookup order, so a tree lacking both age and name reports
      // shared_search_comment_age.
      id = R.id.shared_search_comment_age;
      TextView sharedSearchCommentAge = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchCommentAge == null) {
        break missingId;
      }

      id = R.id.shared_search_comment_box_bar;
      View sharedSearchCommentBoxBar = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchCommentBoxBar == null) {
        break missingId;
      }

      // Reached only after the age and bar views were found; a missing name is therefore reported
      // only when those two exist.
      id = R.id.shared_search_comment_name;
      TextView sharedSearchCommentName = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchCommentName == null) {
        break missingId;
      }

      id = R.id.shared_search_comment_text;
      TextView sharedSearchCommentText = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchCommentText == null) {
        break missingId;
      }

      // The root cast happens last, after all four lookups succeed, so a wrong root type throws
      // ClassCastException only for a tree with every child present.
      return new SharedSearchCommentBinding((RelativeLayout) rootView, sharedSearchCommentAge,
          sharedSearchCommentBoxBar, sharedSearchCommentName, sharedSearchCommentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
