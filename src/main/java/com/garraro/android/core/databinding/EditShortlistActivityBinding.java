/*
 * Holds typed references to the views of the edit_shortlist_activity layout, under a
 * ConstraintLayout root: two ComposeView hosts, a button frame, and a RecyclerView inside a
 * ScrollView wrapper. inflate builds the layout and hands it to bind. bind resolves each child by
 * ID in a fixed order and throws on the first one missing, naming it. rootContainer is the root
 * view itself rather than a looked-up child.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class EditShortlistActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final FrameLayout buttonWrapper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView recyclerviewWrapper;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ComposeView updateButton;

  private EditShortlistActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull FrameLayout buttonWrapper,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView recyclerviewWrapper,
      @NonNull ConstraintLayout rootContainer, @NonNull ComposeView updateButton) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.buttonWrapper = buttonWrapper;
    this.recyclerView = recyclerView;
    this.recyclerviewWrapper = recyclerviewWrapper;
    this.rootContainer = rootContainer;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditShortlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditShortlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root with parent's
    // layout params without adding it; adding happens only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.edit_shortlist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditShortlistActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id names the view that was not found.
    int id;
    // Each miss breaks out of this block with id set to the view not found; the return inside runs
    // only when all five lookups succeed.
    missingId: {
      id = R.id.actionBarGradient;
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      id = R.id.button_wrapper;
      FrameLayout buttonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerview_wrapper;
      ScrollView recyclerviewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWrapper == null) {
        break missingId;
      }

      // A cast, not a lookup: it throws ClassCastException if the root is not a ConstraintLayout,
      // and it leaves id unchanged.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.update_button;
      ComposeView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      return new EditShortlistActivityBinding((ConstraintLayout) rootView, actionBarGradient,
          buttonWrapper, recyclerView, recyclerviewWrapper, rootContainer, updateButton);
    }
    // Example: if update_button is absent, the four earlier lookups pass, id holds update_button's
    // ID, and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
