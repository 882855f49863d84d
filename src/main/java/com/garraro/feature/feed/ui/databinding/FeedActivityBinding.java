/*
 * Holds typed references to the fourteen views with ids in the feed_activity layout, so callers
 * reach them through final fields instead of repeated id lookups. Either inflate overload builds
 * the view tree and passes its root to bind. bind resolves every id in a fixed order, stops at the
 * first absent one and throws NullPointerException naming it, so a binding object exists only when
 * all lookups succeeded. The root is held privately and returned by getRoot as a ConstraintLayout,
 * and the final fields keep a binding tied to the one tree it was built from.
 */
package com.garraro.feature.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.view.TabNavBarView;
import com.garraro.feature.feed.ui.R;
import com.garraro.feature.feed.ui.view.FeedFiltersStripView;

public final class FeedActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout feedFiltersSection;

  @NonNull
  public final FeedFiltersStripView feedFiltersStrip;

  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final ImageButton feedSettingsButton;

  @NonNull
  public final LinearLayout feedSettingsSection;

  @NonNull
  public final TextView feedSettingsText;

  /**
   * Typed as plain View, so the view carrying this id may be of any class; bind only checks that
   * it exists.
   */
  @NonNull
  public final View feedTabsFlyoutAnchor;

  @NonNull
  public final TextView recentUpdatesBanner;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final TabNavBarView tabBar;

  @NonNull
  public final RecyclerView tabMenuCarousel;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private so that instances come only from bind, which has confirmed every argument is non-null
   * before calling it.
   */
  private FeedActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout feedFiltersSection,
      @NonNull FeedFiltersStripView feedFiltersStrip, @NonNull RecyclerView feedRecyclerView,
      @NonNull ImageButton feedSettingsButton, @NonNull LinearLayout feedSettingsSection,
      @NonNull TextView feedSettingsText, @NonNull View feedTabsFlyoutAnchor,
      @NonNull TextView recentUpdatesBanner, @NonNull SwipeRefreshLayout refreshContainer,
      @NonNull ImageButton settingsButton, @NonNull TabNavBarView tabBar,
      @NonNull RecyclerView tabMenuCarousel, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.feedFiltersSection = feedFiltersSection;
    this.feedFiltersStrip = feedFiltersStrip;
    this.feedRecyclerView = feedRecyclerView;
    this.feedSettingsButton = feedSettingsButton;
    this.feedSettingsSection = feedSettingsSection;
    this.feedSettingsText = feedSettingsText;
    this.feedTabsFlyoutAnchor = feedTabsFlyoutAnchor;
    this.recentUpdatesBanner = recentUpdatesBanner;
    this.refreshContainer = refreshContainer;
    this.settingsButton = settingsButton;
    this.tabBar = tabBar;
    this.tabMenuCarousel = tabMenuCarousel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params for the root, and the explicit addView below does the attaching, so root stays
    // the layout's own top view and not the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.feed_activity, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // A full pass returns from inside the block, so the code after it runs only after a break.
    // Later ids are never looked up once one is missing: if feedRecyclerView is absent, the error
    // names it even when toolbar is absent too.
    missingId: {
      id = R.id.coordinatorLayout;
      // The generic lookup casts its result to the declared type at this assignment, so a view
      // that has this id but another class fails with ClassCastException rather than with the
      // missing-view error.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.feedFiltersSection;
      FrameLayout feedFiltersSection = ViewBindings.findChildViewById(rootView, id);
      if (feedFiltersSection == null) {
        break missingId;
      }

      id = R.id.feedFiltersStrip;
      FeedFiltersStripView feedFiltersStrip = ViewBindings.findChildViewById(rootView, id);
      if (feedFiltersStrip == null) {
        break missingId;
      }

      id = R.id.feedRecyclerView;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.feedSettingsButton;
      ImageButton feedSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (feedSettingsButton == null) {
        break missingId;
      }

      id = R.id.feedSettingsSection;
      LinearLayout feedSettingsSection = ViewBindings.findChildViewById(rootView, id);
      if (feedSettingsSection == null) {
        break missingId;
      }

      id = R.id.feedSettingsText;
      TextView feedSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (feedSettingsText == null) {
        break missingId;
      }

      id = R.id.feed_tabs_flyout_anchor;
      View feedTabsFlyoutAnchor = ViewBindings.findChildViewById(rootView, id);
      if (feedTabsFlyoutAnchor == null) {
        break missingId;
      }

      id = R.id.recentUpdatesBanner;
      TextView recentUpdatesBanner = ViewBindings.findChildViewById(rootView, id);
      if (recentUpdatesBanner == null) {
        break missingId;
      }

      id = R.id.refreshContainer;
      SwipeRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      TabNavBarView tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tabMenuCarousel;
      RecyclerView tabMenuCarousel = ViewBindings.findChildViewById(rootView, id);
      if (tabMenuCarousel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Any other root type fails here with
      // ClassCastException, and only after all fourteen ids are found.
      return new FeedActivityBinding((ConstraintLayout) rootView, coordinatorLayout,
          feedFiltersSection, feedFiltersStrip, feedRecyclerView, feedSettingsButton, feedSettingsSection, feedSettingsText,
          feedTabsFlyoutAnchor, recentUpdatesBanner, refreshContainer, settingsButton, tabBar,
          tabMenuCarousel, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tab_bar yields a message ending in id/tab_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
