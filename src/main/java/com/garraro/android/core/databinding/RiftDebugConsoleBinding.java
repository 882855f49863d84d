/*
 * Binds the rift_debug_console layout: a FrameLayout root holding an actionBarGradient ComposeView
 * and the riftDebugListView list. bind finds both children by ID and fills rootContainer with the
 * root itself, so rootContainer and getRoot return the same FrameLayout. A missing child throws
 * NullPointerException with its resource name.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class RiftDebugConsoleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final ListView riftDebugListView;

  @NonNull
  public final FrameLayout rootContainer;

  private RiftDebugConsoleBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull ListView riftDebugListView,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.riftDebugListView = riftDebugListView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiftDebugConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiftDebugConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout root rather than the parent. A given parent only
    // supplies layout params until the root is attached below.
    View root = inflater.inflate(R.layout.rift_debug_console, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiftDebugConsoleBinding bind(@NonNull View rootView) {
    int id;
    // Break target for both lookups; id still holds the ID that failed when the error path runs.
    missingId: {
      id = R.id.actionBarGradient;
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      id = R.id.rift_debug_list_view;
      ListView riftDebugListView = ViewBindings.findChildViewById(rootView, id);
      if (riftDebugListView == null) {
        break missingId;
      }

      // No lookup, so no null check is needed. A root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new RiftDebugConsoleBinding((FrameLayout) rootView, actionBarGradient,
          riftDebugListView, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
