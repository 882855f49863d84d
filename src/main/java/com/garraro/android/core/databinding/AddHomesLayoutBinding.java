/*
 * Gives typed access to the add-homes screen layout, either by inflating it or by binding a tree
 * that already exists. bind resolves six required child views in a fixed order and stops at the
 * first one missing. The views are captured once in final fields, so if a view is later swapped
 * out of the hierarchy, the binding still points to the old one.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garraro.android.core.R;

public final class AddHomesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ahdAppBarLayout;

  @NonNull
  public final ComposeView ahdCta;

  @NonNull
  public final ProgressBar ahdProgressBar;

  @NonNull
  public final TabLayout ahdTabLayout;

  @NonNull
  public final ViewPager2 ahdViewPager;

  @NonNull
  public final Guideline guideline;

  private AddHomesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ahdAppBarLayout, @NonNull ComposeView ahdCta,
      @NonNull ProgressBar ahdProgressBar, @NonNull TabLayout ahdTabLayout,
      @NonNull ViewPager2 ahdViewPager, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.ahdAppBarLayout = ahdAppBarLayout;
    this.ahdCta = ahdCta;
    this.ahdProgressBar = ahdProgressBar;
    this.ahdTabLayout = ahdTabLayout;
    this.ahdViewPager = ahdViewPager;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddHomesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddHomesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the root is added by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_homes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddHomesLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block sends every failed lookup to the single throw below, so reaching the
    // return means all six views were found.
    missingId: {
      id = R.id.ahd_app_bar_layout;
      AppBarLayout ahdAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ahdAppBarLayout == null) {
        break missingId;
      }

      id = R.id.ahd_cta;
      ComposeView ahdCta = ViewBindings.findChildViewById(rootView, id);
      if (ahdCta == null) {
        break missingId;
      }

      id = R.id.ahd_progress_bar;
      ProgressBar ahdProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ahdProgressBar == null) {
        break missingId;
      }

      id = R.id.ahd_tab_layout;
      TabLayout ahdTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ahdTabLayout == null) {
        break missingId;
      }

      id = R.id.ahd_view_pager;
      // findChildViewById casts to the assigned type, so a view with this id that is not a
      // ViewPager2 throws a ClassCastException rather than returning null.
      ViewPager2 ahdViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ahdViewPager == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new AddHomesLayoutBinding((ConstraintLayout) rootView, ahdAppBarLayout, ahdCta,
          ahdProgressBar, ahdTabLayout, ahdViewPager, guideline);
    }
    // Only the first missing view is reported: if both the tab layout and the view pager are
    // absent, the message names ahd_tab_layout because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
