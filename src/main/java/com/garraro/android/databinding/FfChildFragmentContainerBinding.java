/*
 * Wraps the ff_child_fragment_container layout, whose root is itself the FragmentContainerView. No
 * child lookup is needed, and the rootView and ffChildNav fields end up holding the same view
 * object.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.R;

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
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfChildFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only contributes layout params; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.ff_child_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfChildFragmentContainerBinding bind(@NonNull View rootView) {
    // Explicit null check in place of any child lookup; the exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root of any other type throws ClassCastException here.
    FragmentContainerView ffChildNav = (FragmentContainerView) rootView;

    return new FfChildFragmentContainerBinding((FragmentContainerView) rootView, ffChildNav);
  }
}
