/*
 * Holds typed references to the flood factor activity's views: a ComposeView used for the
 * gradient, the app bar, a tab layout and a ViewPager2. inflate builds the layout and hands its
 * root to bind. bind finds each of the four required children by ID and stops at the first one
 * that is absent, throwing NullPointerException. Otherwise it builds the object through the
 * private constructor. Callers use getRoot for the content view and the public fields to reach the
 * tabs and pages.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garraro.android.core.R;

public final class FloodFactorActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout floodFactorTabLayout;

  @NonNull
  public final ViewPager2 floodFactorViewpager;

  private FloodFactorActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull AppBarLayout appBarLayout,
      @NonNull TabLayout floodFactorTabLayout, @NonNull ViewPager2 floodFactorViewpager) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.appBarLayout = appBarLayout;
    this.floodFactorTabLayout = floodFactorTabLayout;
    this.floodFactorViewpager = floodFactorViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloodFactorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloodFactorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only shapes the root's layout
    // parameters. addView below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.flood_factor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloodFactorActivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.actionBarGradient;
      // The lookup searches below rootView. A view with this ID but another type fails with
      // ClassCastException on this assignment, not with the missing-view error.
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.flood_factor_tab_layout;
      TabLayout floodFactorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (floodFactorTabLayout == null) {
        break missingId;
      }

      id = R.id.flood_factor_viewpager;
      ViewPager2 floodFactorViewpager = ViewBindings.findChildViewById(rootView, id);
      if (floodFactorViewpager == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout, which is checked only after all four
      // children are found.
      return new FloodFactorActivityBinding((ConstraintLayout) rootView, actionBarGradient,
          appBarLayout, floodFactorTabLayout, floodFactorViewpager);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
