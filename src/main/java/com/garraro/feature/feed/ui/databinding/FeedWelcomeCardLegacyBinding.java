/*
 * Binds the feed_welcome_card_legacy layout with the same four fields and types as
 * FeedWelcomeCardBinding; the two differ only in which layout resource inflate reads. Because the
 * ids come from one R class, bind on either class can take a tree inflated from the other,
 * provided its views under those ids have the expected classes. Lookup order, first-missing
 * reporting and the late root cast work the same way as in the other welcome binding.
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

public final class FeedWelcomeCardLegacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView welcomeCloseIcon;

  @NonNull
  public final TextView welcomeFeedBody;

  /**
   * Declared as AppCompatImageView, as in the non-legacy card; a view of another class under
   * welcome_icon fails the cast in bind.
   */
  @NonNull
  public final AppCompatImageView welcomeIcon;

  @NonNull
  public final TextView welcomeToFeedHeader;

  private FeedWelcomeCardLegacyBinding(@NonNull ConstraintLayout rootView,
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
  public static FeedWelcomeCardLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedWelcomeCardLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reads feed_welcome_card_legacy; this resource is the only difference from
    // FeedWelcomeCardBinding.inflate.
    View root = inflater.inflate(R.layout.feed_welcome_card_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedWelcomeCardLegacyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Ids are checked in the order close icon, body, icon, header, and the first absent one is
    // reported even if others are missing too.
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

      return new FeedWelcomeCardLegacyBinding((ConstraintLayout) rootView, welcomeCloseIcon,
          welcomeFeedBody, welcomeIcon, welcomeToFeedHeader);
    }
    // getResourceName gives the full package:type/entry name, so a missing body yields a message
    // ending in id/welcome_feed_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
