/*
 * Binds one comment row of a shared search: a RelativeLayout root with age, name and text
 * TextViews and a plain View bar. inflate builds the row from R.layout.shared_search_comment, and
 * bind resolves each child by id before constructing an immutable holder. The constructor is
 * private, so every instance has passed all four lookups. A missing child ends binding with a
 * NullPointerException carrying its resource name.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SharedSearchCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sharedSearchCommentAge;

  /**
   * Typed as a plain View, so only View members such as visibility or background are available
   * without a cast.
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
    // With no parent the root is returned detached and gets no layout parameters from a container,
    // so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedSearchCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shared_search_comment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedSearchCommentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The first absent view in this order is the one reported, and the lookups after it are
    // skipped.
    missingId: {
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

      // Only the root is cast here, so a root that is not a RelativeLayout throws
      // ClassCastException even after all four lookups succeed.
      return new SharedSearchCommentBinding((RelativeLayout) rootView, sharedSearchCommentAge,
          sharedSearchCommentBoxBar, sharedSearchCommentName, sharedSearchCommentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
