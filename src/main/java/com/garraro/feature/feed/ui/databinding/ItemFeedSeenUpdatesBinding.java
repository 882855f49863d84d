/*
 * Binds item_feed_seen_updates, a ConstraintLayout root with a subtext view and a title view. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the subtext and
 * then the title by id, and either returns a holder of them or throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.garraro.feature.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.feed.ui.R;

public final class ItemFeedSeenUpdatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedSeenUpdatesSubtext;

  @NonNull
  public final TextView feedSeenUpdatesTitle;

  private ItemFeedSeenUpdatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedSeenUpdatesSubtext, @NonNull TextView feedSeenUpdatesTitle) {
    this.rootView = rootView;
    this.feedSeenUpdatesSubtext = feedSeenUpdatesSubtext;
    this.feedSeenUpdatesTitle = feedSeenUpdatesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedSeenUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedSeenUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the result is the layout's own root, which bind expects;
    // attaching is done below and fails with a NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.item_feed_seen_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedSeenUpdatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so the throw names the
    // subtext whenever both views are missing.
    missingId: {
      id = R.id.feed_seen_updates_subtext;
      TextView feedSeenUpdatesSubtext = ViewBindings.findChildViewById(rootView, id);
      if (feedSeenUpdatesSubtext == null) {
        break missingId;
      }

      id = R.id.feed_seen_updates_title;
      TextView feedSeenUpdatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedSeenUpdatesTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ItemFeedSeenUpdatesBinding((ConstraintLayout) rootView, feedSeenUpdatesSubtext,
          feedSeenUpdatesTitle);
    }
    // Resolves the failing id to its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
