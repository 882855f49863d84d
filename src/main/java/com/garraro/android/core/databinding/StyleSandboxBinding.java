/*
 * Binds the style_sandbox layout: a LinearLayout root containing an app bar, a tab layout and a
 * view pager. inflate creates the tree without attaching it, optionally adds it to the parent, and
 * passes it to bind. bind looks up the three children by id and throws an exception naming the
 * first one not found.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garraro.android.core.R;

public final class StyleSandboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager sandboxViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private StyleSandboxBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ViewPager sandboxViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.sandboxViewPager = sandboxViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleSandboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleSandboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so the same
    // root is returned either way.
    View root = inflater.inflate(R.layout.style_sandbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleSandboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order appBarLayout, sandbox_view_pager, tab_layout, and the first null
      // breaks out with id still set. If the view pager is absent, tab_layout is never searched.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.sandbox_view_pager;
      ViewPager sandboxViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sandboxViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a root of the
      // wrong type throws ClassCastException only once every lookup has passed.
      return new StyleSandboxBinding((LinearLayout) rootView, appBarLayout, sandboxViewPager,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
