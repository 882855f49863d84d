/*
 * Wraps the ff_child_fragment_container layout, whose top-level view is itself the only bound
 * view, a FragmentContainerView. inflate creates the layout and hands it to bind, which does no
 * child lookup.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class FfChildFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView ffChildNav;

  private FfChildFragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView ffChildNav) {
    this.rootView = rootView;
    this.ffChildNav = ffChildNav;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FfChildFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfChildFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ff_child_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfChildFragmentContainerBinding bind(@NonNull View rootView) {
    // The null check is explicit here because the method has no id lookup that would otherwise
    // fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bound field and rootView are the same object, so getRoot and ffChildNav return one view.
    // A root of any other type throws ClassCastException.
    FragmentContainerView ffChildNav = (FragmentContainerView) rootView;

    return new FfChildFragmentContainerBinding((FragmentContainerView) rootView, ffChildNav);
  }
}
