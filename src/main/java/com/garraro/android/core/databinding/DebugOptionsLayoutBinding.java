/*
 * Binds the debug_options_layout resource, a ConstraintLayout root holding a ComposeView and a
 * FragmentContainerView. bind looks up those two children in order and throws NullPointerException
 * naming the first missing ID. The root itself is exposed twice, through getRoot and through
 * rootContainer.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DebugOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final FragmentContainerView debugNavGraph;

  /**
   * This is the same object as rootView; it is taken from the root rather than looked up, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private DebugOptionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull FragmentContainerView debugNavGraph,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.debugNavGraph = debugNavGraph;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, if given, only shapes the root's layout params, and the
    // explicit addView is the only step that attaches.
    View root = inflater.inflate(R.layout.debug_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugOptionsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // If both actionBarGradient and debug_nav_graph are missing, actionBarGradient is reported,
      // because the first failed lookup breaks out before the second runs.
      id = R.id.actionBarGradient;
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      id = R.id.debug_nav_graph;
      FragmentContainerView debugNavGraph = ViewBindings.findChildViewById(rootView, id);
      if (debugNavGraph == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a wrong root type with a missing
      // child yields the missing-view error, not ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new DebugOptionsLayoutBinding((ConstraintLayout) rootView, actionBarGradient,
          debugNavGraph, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
