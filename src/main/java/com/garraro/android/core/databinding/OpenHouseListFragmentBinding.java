/*
 * Binds the open-house list screen layout: a CoordinatorLayout root holding an app bar, a tab
 * layout and a DisableableViewPager. inflate creates the view hierarchy and hands it to bind. bind
 * resolves the app bar, casts the root, then resolves the pager and the tabs. Any lookup that
 * fails ends the method with a NullPointerException naming the missing ID, so a returned binding
 * never has null fields.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garraro.android.core.R;
import com.garraro.android.core.util.DisableableViewPager;

public final class OpenHouseListFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Refers to the same view as rootView; it is obtained by casting the root, not by searching for
   * a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DisableableViewPager ohsViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private OpenHouseListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DisableableViewPager ohsViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ohsViewPager = ohsViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenHouseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenHouseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.open_house_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenHouseListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The app bar is looked up before the root is cast, so a missing app bar is reported even
      // when the root has the wrong type.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException at this point, after the
      // app bar lookup has succeeded.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The pager is found as the project's DisableableViewPager type; if the view with this ID is
      // of another class, the assignment fails at runtime.
      id = R.id.ohs_view_pager;
      DisableableViewPager ohsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ohsViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new OpenHouseListFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, ohsViewPager, tabLayout);
    }
    // id holds whichever of the three child IDs failed last, so the message names the view that
    // stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
