/*
 * Provides typed access to the three required views of the activity_saved_search_list layout: a
 * ComposeView, a SwipeRefreshLayout and a RecyclerView. inflate creates the layout and hands its
 * root to bind. bind looks the three ids up in order and throws on the first one absent, so a
 * returned holder always has all three. The root itself is cast to ConstraintLayout.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ActivitySavedSearchListBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind fails with ClassCastException unless the root is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView actionbarDividerComposeView;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final RecyclerView savedSearchListView;

  private ActivitySavedSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView actionbarDividerComposeView,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull RecyclerView savedSearchListView) {
    this.rootView = rootView;
    this.actionbarDividerComposeView = actionbarDividerComposeView;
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

  /**
   * Inflates detached and attaches manually when attachToParent is true. That path needs a
   * non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySavedSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saved_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedSearchListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed. If refreshContainer is absent, the message
    // names it and savedSearchListView is never searched.
    missingId: {
      id = R.id.actionbarDividerComposeView;
      ComposeView actionbarDividerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDividerComposeView == null) {
        break missingId;
      }

      id = R.id.refreshContainer;
      SwipeRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.savedSearchListView;
      RecyclerView savedSearchListView = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchListView == null) {
        break missingId;
      }

      // Only reached when all three views were found.
      return new ActivitySavedSearchListBinding((ConstraintLayout) rootView,
          actionbarDividerComposeView, refreshContainer, savedSearchListView);
    }
    // The missing id is reported by resource name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
