/*
 * Binds the fragment_recyclerview layout: a ComposeView and a RecyclerView inside a FrameLayout
 * root. bind looks up the two children by id and throws for the first one missing. It then uses
 * the root view a second time as rootContainer, so getRoot and rootContainer refer to the same
 * FrameLayout object.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FragmentRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: it is the same object as rootView, so any change made through one is seen
   * through the other.
   */
  @NonNull
  public final FrameLayout rootContainer;

  private FragmentRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only two ids are checked here. The root needs no lookup, and findChildViewById could not
      // find it anyway, since it searches below rootView and never matches rootView itself.
      id = R.id.actionBarGradient;
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself serves as the root container.
      FrameLayout rootContainer = (FrameLayout) rootView;

      // A root of another class throws ClassCastException before this point, at the rootContainer
      // cast, so this second cast of the same view cannot fail.
      return new FragmentRecyclerviewBinding((FrameLayout) rootView, actionBarGradient, recyclerView,
          rootContainer);
    }
    // Reached only after a break, with id set to actionBarGradient or recyclerView, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
