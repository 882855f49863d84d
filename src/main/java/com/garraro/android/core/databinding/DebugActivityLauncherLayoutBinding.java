/*
 * Binds the debug_activity_launcher_layout resource, a ConstraintLayout root holding one
 * RecyclerView. inflate creates the tree, optionally attaches it to a parent and hands it to bind.
 * bind fails with NullPointerException naming launcher_recycler if that child is absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DebugActivityLauncherLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView launcherRecycler;

  private DebugActivityLauncherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView launcherRecycler) {
    this.rootView = rootView;
    this.launcherRecycler = launcherRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; parent only supplies layout
    // params, and the optional addView below attaches it. Passing true for attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.debug_activity_launcher_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugActivityLauncherLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.launcher_recycler;
      RecyclerView launcherRecycler = ViewBindings.findChildViewById(rootView, id);
      if (launcherRecycler == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after the child was found.
      return new DebugActivityLauncherLayoutBinding((ConstraintLayout) rootView, launcherRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
