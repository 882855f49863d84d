/*
 * Binds the feed_welcome_card layout: a ConstraintLayout root with a header, a body text, an icon
 * and a close icon. Either inflate overload builds the tree from that layout and passes its root
 * to bind. bind checks the four ids in order, stops at the first absent one with a
 * NullPointerException naming it, and casts the root only once all are present. The fields are
 * final, so each binding belongs to a single inflated tree.
 */
package com.garraro.feature.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.feed.ui.R;

public final class FeedWelcomeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an AppCompatImageView or subclass; a plain ImageView under welcome_close_icon fails
   * the cast in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView welcomeCloseIcon;

  @NonNull
  public final TextView welcomeFeedBody;

  @NonNull
  public final AppCompatImageView welcomeIcon;

  @NonNull
  public final TextView welcomeToFeedHeader;

  private FeedWelcomeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView welcomeCloseIcon, @NonNull TextView welcomeFeedBody,
      @NonNull AppCompatImageView welcomeIcon, @NonNull TextView welcomeToFeedHeader) {
    this.rootView = rootView;
    this.welcomeCloseIcon = welcomeCloseIcon;
    this.welcomeFeedBody = welcomeFeedBody;
    this.welcomeIcon = welcomeIcon;
    this.welcomeToFeedHeader = welcomeToFeedHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedWelcomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedWelcomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView call below does, so bind always receives the
    // card's own root.
    View root = inflater.inflate(R.layout.feed_welcome_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that has these four ids beneath a ConstraintLayout root, not only one
   * inflated from feed_welcome_card.
   */
  @NonNull
  public static FeedWelcomeCardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.welcome_close_icon;
      AppCompatImageView welcomeCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCloseIcon == null) {
        break missingId;
      }

      id = R.id.welcome_feed_body;
      TextView welcomeFeedBody = ViewBindings.findChildViewById(rootView, id);
      if (welcomeFeedBody == null) {
        break missingId;
      }

      id = R.id.welcome_icon;
      AppCompatImageView welcomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (welcomeIcon == null) {
        break missingId;
      }

      id = R.id.welcome_to_feed_header;
      TextView welcomeToFeedHeader = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToFeedHeader == null) {
        break missingId;
      }

      // Because the root is cast last, a missing child is reported before a wrong root type.
      return new FeedWelcomeCardBinding((ConstraintLayout) rootView, welcomeCloseIcon,
          welcomeFeedBody, welcomeIcon, welcomeToFeedHeader);
    }
    // For a missing header, the message ends in id/welcome_to_feed_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
