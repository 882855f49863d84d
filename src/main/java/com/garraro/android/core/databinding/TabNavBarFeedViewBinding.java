/*
 * Binds the tab_nav_bar_feed_view layout, rooted in a ConstraintLayout, to typed fields for its
 * icon, label, badge count, red-dot badge and selected-background view. The inflate overloads
 * inflate without attaching, attach by hand when asked, and always finish in bind. bind looks the
 * children up one at a time and aborts at the first absent id with a NullPointerException naming
 * it, so a returned binding never holds a null field. newHomesTab is the root itself rather than a
 * looked-up child.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class TabNavBarFeedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newHomesBadgeCount;

  @NonNull
  public final TextView newHomesBadgeRedDot;

  @NonNull
  public final ImageView newHomesIcon;

  @NonNull
  public final ConstraintLayout newHomesTab;

  @NonNull
  public final TextView newHomesText;

  @NonNull
  public final View selectedBackground;

  private TabNavBarFeedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newHomesBadgeCount, @NonNull TextView newHomesBadgeRedDot,
      @NonNull ImageView newHomesIcon, @NonNull ConstraintLayout newHomesTab,
      @NonNull TextView newHomesText, @NonNull View selectedBackground) {
    this.rootView = rootView;
    this.newHomesBadgeCount = newHomesBadgeCount;
    this.newHomesBadgeRedDot = newHomesBadgeRedDot;
    this.newHomesIcon = newHomesIcon;
    this.newHomesTab = newHomesTab;
    this.newHomesText = newHomesText;
    this.selectedBackground = selectedBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabNavBarFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabNavBarFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching. parent only lends layout params here and must
    // be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.tab_nav_bar_feed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNavBarFeedViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which id is reported when several views are absent: the
    // first one in this sequence wins.
    missingId: {
      id = R.id.new_homes_badge_count;
      TextView newHomesBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (newHomesBadgeCount == null) {
        break missingId;
      }

      id = R.id.new_homes_badge_red_dot;
      // Both badge fields are required TextViews, so a layout variant lacking either one fails
      // binding here rather than later at use.
      TextView newHomesBadgeRedDot = ViewBindings.findChildViewById(rootView, id);
      if (newHomesBadgeRedDot == null) {
        break missingId;
      }

      id = R.id.new_homes_icon;
      ImageView newHomesIcon = ViewBindings.findChildViewById(rootView, id);
      if (newHomesIcon == null) {
        break missingId;
      }

      // The tab field aliases the root, because the child search in findChildViewById does not
      // consider rootView itself.
      ConstraintLayout newHomesTab = (ConstraintLayout) rootView;

      id = R.id.new_homes_text;
      TextView newHomesText = ViewBindings.findChildViewById(rootView, id);
      if (newHomesText == null) {
        break missingId;
      }

      id = R.id.selected_background;
      // The lookup is scoped to this root, so the same selected_background id in other tab layouts
      // does not clash.
      View selectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedBackground == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so newHomesTab and getRoot() are
      // the same instance.
      return new TabNavBarFeedViewBinding((ConstraintLayout) rootView, newHomesBadgeCount,
          newHomesBadgeRedDot, newHomesIcon, newHomesTab, newHomesText, selectedBackground);
    }
    // For example, if the red dot is absent, id is new_homes_badge_red_dot and the message ends in
    // ":id/new_homes_badge_red_dot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
