/*
 * Holds the views of item_feed_seen_everything, whose ConstraintLayout root is also exposed as
 * feedSeenEverythingContainer alongside a title and a subtext view. Both inflate overloads inflate
 * the layout and hand the root to bind. bind casts the root first and then resolves the two text
 * views by id. It either builds the holder or throws a NullPointerException naming the first
 * missing id.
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

public final class ItemFeedSeenEverythingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the one getRoot returns; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout feedSeenEverythingContainer;

  @NonNull
  public final TextView feedSeenEverythingSubtext;

  @NonNull
  public final TextView feedSeenEverythingTitle;

  private ItemFeedSeenEverythingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedSeenEverythingContainer,
      @NonNull TextView feedSeenEverythingSubtext, @NonNull TextView feedSeenEverythingTitle) {
    this.rootView = rootView;
    this.feedSeenEverythingContainer = feedSeenEverythingContainer;
    this.feedSeenEverythingSubtext = feedSeenEverythingSubtext;
    this.feedSeenEverythingTitle = feedSeenEverythingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedSeenEverythingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedSeenEverythingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root that bind casts; addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_seen_everything, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedSeenEverythingBinding bind(@NonNull View rootView) {
    // The root view doubles as the container; each lookup records its id so a missing view
    // can be reported by name.
    ConstraintLayout feedSeenEverythingContainer = (ConstraintLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if the text views are present.
    int id;
    // The container needs no id check because it is the root itself; only the subtext and then the
    // title can send control to the throw.
    missingId: {
      id = R.id.feed_seen_everything_subtext;
      TextView feedSeenEverythingSubtext = ViewBindings.findChildViewById(rootView, id);
      if (feedSeenEverythingSubtext == null) {
        break missingId;
      }

      id = R.id.feed_seen_everything_title;
      TextView feedSeenEverythingTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedSeenEverythingTitle == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as the container field.
      return new ItemFeedSeenEverythingBinding(feedSeenEverythingContainer,
          feedSeenEverythingContainer, feedSeenEverythingSubtext, feedSeenEverythingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
