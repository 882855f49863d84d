/*
 * Holds typed references to the feed screen's views. inflate turns the feed_activity layout into a
 * view tree and hands its root to bind. bind looks up twelve required children by id and passes
 * them, with the root, into the private constructor. The lookup stops at the first absent child
 * and throws a NullPointerException naming that id, so an instance exists only when every field is
 * filled. All fields are final and set once, so callers read them directly instead of searching
 * the tree again.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.garraro.android.core.R;
import com.garraro.android.core.view.TabNavBarView;

public final class FeedActivityBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot. bind casts whatever view it
     * receives to ConstraintLayout, so a root of any other type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView feedRecyclerView;

    @NonNull
    public final ImageButton feedSettingsButton;

    @NonNull
    public final LinearLayout feedSettingsSection;

    @NonNull
    public final TextView feedSettingsText;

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

    /**
     * This is a separate field from rootView even though it has the same type. It is filled by an
     * id lookup, not by the root cast.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    private FeedActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView feedRecyclerView,
            @NonNull ImageButton feedSettingsButton, @NonNull LinearLayout feedSettingsSection,
            @NonNull TextView feedSettingsText, @NonNull View feedTabsFlyoutAnchor,
            @NonNull TextView recentUpdatesBanner, @NonNull SwipeRefreshLayout refreshContainer,
            @NonNull ImageButton settingsButton, @NonNull TabNavBarView tabBar,
            @NonNull RecyclerView tabMenuCarousel, @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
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

    /**
     * Delegates with a null parent and attachToParent false. The returned tree is detached, and
     * its root gets no layout params from a container.
     */
    @NonNull
    public static FeedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to LayoutInflater, so inflate returns the layout's own root; with true
     * it would return parent, and bind would then search the wrong view. Parent is still passed so
     * it can supply layout params. When attachToParent is true the root is added by hand, which
     * needs a non-null parent.
     */
    @NonNull
    public static FeedActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in field order. The id variable always holds the id currently being
     * looked up, so after a break it names the first absent view. findChildViewById returns null
     * for an absent id rather than throwing. Each typed assignment casts the found view, so a view
     * of the wrong class fails with ClassCastException instead of null.
     */
    @NonNull
    public static FeedActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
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

            // Resource ids here mix styles (feedRecyclerView, feed_tabs_flyout_anchor, tab_bar). A
            // lookup must use the exact id from the layout, not the field name.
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

            // Reached only after all twelve lookups succeed. The cast assumes the top element of
            // feed_activity is a ConstraintLayout.
            return new FeedActivityBinding((ConstraintLayout) rootView, coordinatorLayout,
                    feedRecyclerView, feedSettingsButton, feedSettingsSection, feedSettingsText,
                    feedTabsFlyoutAnchor, recentUpdatesBanner, refreshContainer, settingsButton,
                    tabBar, tabMenuCarousel, toolbar);
        }
        // getResourceName gives the full package:type/entry form; for example, a missing refresh
        // container yields a message ending in id/refreshContainer. If the id has no resource at
        // all, getResourceName itself throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
