/*
 * Binds the group manager activity layout to typed fields, so callers reach the app bar, view
 * pager, tabs and toolbar without their own lookups. Both inflate overloads hand the inflated root
 * to bind. bind builds the binding only when every required child is found, so every field of a
 * binding that exists is set.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garraro.android.core.R;
import com.garraro.android.core.util.DisableableViewPager;

public final class GroupManagerActivityLayoutBinding implements ViewBinding {

  /**
   * Root of the inflated layout; bind passes the same object for coordinatorLayout, so both fields
   * refer to one view.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final AppBarLayout appBarLayout;

  @NonNull public final CoordinatorLayout coordinatorLayout;

  @NonNull public final DisableableViewPager groupManagerViewPager;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView toolbarTitle;

  private GroupManagerActivityLayoutBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DisableableViewPager groupManagerViewPager,
      @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.groupManagerViewPager = groupManagerViewPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupManagerActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupManagerActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so parent only supplies layout params;
    // attaching happens below through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.group_manager_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupManagerActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, and id still
    // holds the last ID tried, so the exception names the first missing view. For example, if the
    // app bar and view pager are found but the tab layout is not, the break happens with id equal
    // to R.id.tab_layout.
    missingId:
    {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root itself is the coordinator layout; this cast throws ClassCastException for any
      // other root type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.group_manager_view_pager;
      DisableableViewPager groupManagerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new GroupManagerActivityLayoutBinding(
          (CoordinatorLayout) rootView,
          appBarLayout,
          coordinatorLayout,
          groupManagerViewPager,
          tabLayout,
          toolbar,
          toolbarTitle);
    }
    // Reached only through a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
