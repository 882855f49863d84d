/*
 * Connects the feed_welcome_card layout to typed fields for its close icon, body text, icon and
 * header text. inflate builds the view tree from the layout resource and passes the root to bind.
 * bind looks up the four required children by id and hands them, with the root, to the private
 * constructor. A binding exists only when every child was found, so each public field is set once
 * and is never null afterwards.
 */
package com.garraro.android.databinding;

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

import com.garraro.android.R;

public final class FeedWelcomeCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts it to ConstraintLayout,
   * so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView welcomeCloseIcon;

  @NonNull
  public final TextView welcomeFeedBody;

  @NonNull
  public final AppCompatImageView welcomeIcon;

  @NonNull
  public final TextView welcomeToFeedHeader;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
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
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedWelcomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching happens through addView below; passing true with a null parent makes that addView
    // call throw a NullPointerException.
    View root = inflater.inflate(R.layout.feed_welcome_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedWelcomeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first missing child breaks out, so later ids are never
    // checked; with the close icon and body present but welcome_icon absent, id is left at
    // R.id.welcome_icon when control reaches the throw.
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

      return new FeedWelcomeCardBinding((ConstraintLayout) rootView, welcomeCloseIcon,
          welcomeFeedBody, welcomeIcon, welcomeToFeedHeader);
    }
    // Reached only by a break; getResourceName gives the id's full resource name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
