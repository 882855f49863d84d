/*
 * Binds the feed_registration_card layout, whose CardView root contains a top image, header text,
 * action subtext and a ComposeView used as the button. bind looks up the four child ids in a fixed
 * order and raises NullPointerException naming the first one that is absent. The root needs no
 * lookup and is cast partway through the checks. The ComposeView field is only a host view; this
 * class puts no content in it.
 */
package com.garraro.feature.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.feed.ui.R;

public final class FeedRegistrationCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView feedRegistrationActionSubtext;

  @NonNull
  public final ComposeView feedRegistrationButton;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final CardView feedRegistrationCard;

  @NonNull
  public final TextView feedRegistrationHeaderText;

  @NonNull
  public final ImageView feedRegistrationTopImage;

  private FeedRegistrationCardBinding(@NonNull CardView rootView,
      @NonNull TextView feedRegistrationActionSubtext,
      @NonNull ComposeView feedRegistrationButton, @NonNull CardView feedRegistrationCard,
      @NonNull TextView feedRegistrationHeaderText, @NonNull ImageView feedRegistrationTopImage) {
    this.rootView = rootView;
    this.feedRegistrationActionSubtext = feedRegistrationActionSubtext;
    this.feedRegistrationButton = feedRegistrationButton;
    this.feedRegistrationCard = feedRegistrationCard;
    this.feedRegistrationHeaderText = feedRegistrationHeaderText;
    this.feedRegistrationTopImage = feedRegistrationTopImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedRegistrationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedRegistrationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; attaching happens below, so
    // root stays the CardView.
    View root = inflater.inflate(R.layout.feed_registration_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedRegistrationCardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.feed_registration_action_subtext;
      TextView feedRegistrationActionSubtext = ViewBindings.findChildViewById(rootView, id);
      if (feedRegistrationActionSubtext == null) {
        break missingId;
      }

      id = R.id.feed_registration_button;
      ComposeView feedRegistrationButton = ViewBindings.findChildViewById(rootView, id);
      if (feedRegistrationButton == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a CardView is reported only once the
      // subtext and button ids are found; if either is missing, the NullPointerException comes
      // first.
      CardView feedRegistrationCard = (CardView) rootView;

      id = R.id.feed_registration_header_text;
      TextView feedRegistrationHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (feedRegistrationHeaderText == null) {
        break missingId;
      }

      id = R.id.feed_registration_top_image;
      ImageView feedRegistrationTopImage = ViewBindings.findChildViewById(rootView, id);
      if (feedRegistrationTopImage == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the private root and once as
      // feedRegistrationCard.
      return new FeedRegistrationCardBinding((CardView) rootView, feedRegistrationActionSubtext,
          feedRegistrationButton, feedRegistrationCard, feedRegistrationHeaderText,
          feedRegistrationTopImage);
    }
    // For a missing top image, the message ends in id/feed_registration_top_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
