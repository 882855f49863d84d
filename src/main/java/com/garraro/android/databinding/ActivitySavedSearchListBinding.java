/*
 * Binds the saved-search list layout, a ConstraintLayout root with a SwipeRefreshLayout and a
 * RecyclerView, to typed fields. inflate creates the tree, and bind resolves refreshContainer and
 * then savedSearchListView by ID. It throws for the first one absent, so a returned binding always
 * carries both.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class ActivitySavedSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final RecyclerView savedSearchListView;

  private ActivitySavedSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull RecyclerView savedSearchListView) {
    this.rootView = rootView;
    this.refreshContainer = refreshContainer;
    this.savedSearchListView = savedSearchListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added with
    // addView, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_saved_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedSearchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshContainer;
      SwipeRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.savedSearchListView;
      // The RecyclerView is looked up from the root, not from the refresh container, so the lookup
      // searches the whole tree beneath the root.
      RecyclerView savedSearchListView = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchListView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw, even though both children
      // were found.
      return new ActivitySavedSearchListBinding((ConstraintLayout) rootView, refreshContainer,
          savedSearchListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
