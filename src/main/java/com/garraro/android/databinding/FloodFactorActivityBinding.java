/*
 * Binds the flood_factor_activity layout, whose root is a CoordinatorLayout, to its app bar, tab
 * layout and ViewPager2. inflate builds the tree and delegates to bind, which looks up the three
 * children in order. bind constructs the binding only when all three are present; otherwise it
 * throws with the missing id's resource name. This class does not connect the tab layout to the
 * pager; both are simply exposed as fields.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garraro.android.R;

public final class FloodFactorActivityBinding implements ViewBinding {
  /**
   * Root returned by getRoot; held as CoordinatorLayout because bind casts the root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout floodFactorTabLayout;

  @NonNull
  public final ViewPager2 floodFactorViewpager;

  private FloodFactorActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TabLayout floodFactorTabLayout,
      @NonNull ViewPager2 floodFactorViewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.floodFactorTabLayout = floodFactorTabLayout;
    this.floodFactorViewpager = floodFactorViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloodFactorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller owns placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloodFactorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only provides layout params; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.flood_factor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloodFactorActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go app bar, then tab layout, then pager; if the tab layout is missing, id holds
    // R.id.flood_factor_tab_layout at the throw and the pager is never searched.
    missingId: {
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

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new FloodFactorActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          floodFactorTabLayout, floodFactorViewpager);
    }
    // Reached only by a break; id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
