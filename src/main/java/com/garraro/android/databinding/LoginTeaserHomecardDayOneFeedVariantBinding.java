/*
 * Binds the day-one feed variant of the login teaser card, and like LoginTeaserHomecardBinding it
 * inflates into a caller's container and uses that container as the root. `bind` looks up the
 * header text, action subtext, registration button, card and wrapper by id. The first missing id
 * ends it with a NullPointerException naming the resource.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;
import com.garraro.android.view.homecard.ProminentPhotoHomeCardView;

/**
 * Shares the ids `home_card` and `home_card_wrapper` with LoginTeaserHomecardBinding, but has its
 * own registration views and no join-button includes.
 */
public final class LoginTeaserHomecardDayOneFeedVariantBinding implements ViewBinding {
  /**
   * The container given to `inflate` or `bind`, so it can be any view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView feedRegistrationActionSubtext;

  @NonNull
  public final Button feedRegistrationButton;

  @NonNull
  public final TextView feedRegistrationHeaderText;

  @NonNull
  public final ProminentPhotoHomeCardView homeCard;

  @NonNull
  public final FrameLayout homeCardWrapper;

  private LoginTeaserHomecardDayOneFeedVariantBinding(@NonNull View rootView,
      @NonNull TextView feedRegistrationActionSubtext,
      @NonNull Button feedRegistrationButton,
      @NonNull TextView feedRegistrationHeaderText,
      @NonNull ProminentPhotoHomeCardView homeCard, @NonNull FrameLayout homeCardWrapper) {
    this.rootView = rootView;
    this.feedRegistrationActionSubtext = feedRegistrationActionSubtext;
    this.feedRegistrationButton = feedRegistrationButton;
    this.feedRegistrationHeaderText = feedRegistrationHeaderText;
    this.homeCard = homeCard;
    this.homeCardWrapper = homeCardWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the inflated views are added into it rather than returned as a
   * separate root.
   */
  @NonNull
  public static LoginTeaserHomecardDayOneFeedVariantBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Throws with the message "parent" before any inflation work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches immediately through the two-argument inflate, so no explicit `addView` is needed
    // and nothing is returned from it here.
    inflater.inflate(R.layout.login_teaser_homecard_day_one_feed_variant, parent);
    // Binds the parent, so lookups search among all of the parent's children and `getRoot` returns
    // the caller's container.
    return bind(parent);
  }

  @NonNull
  public static LoginTeaserHomecardDayOneFeedVariantBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.feed_registration_action_subtext;
      TextView feedRegistrationActionSubtext = ViewBindings.findChildViewById(rootView, id);
      if (feedRegistrationActionSubtext == null) {
        break missingId;
      }

      id = R.id.feed_registration_button;
      Button feedRegistrationButton = ViewBindings.findChildViewById(rootView, id);
      if (feedRegistrationButton == null) {
        break missingId;
      }

      id = R.id.feed_registration_header_text;
      TextView feedRegistrationHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (feedRegistrationHeaderText == null) {
        break missingId;
      }

      id = R.id.home_card;
      ProminentPhotoHomeCardView homeCard = ViewBindings.findChildViewById(rootView, id);
      if (homeCard == null) {
        break missingId;
      }

      id = R.id.home_card_wrapper;
      FrameLayout homeCardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (homeCardWrapper == null) {
        break missingId;
      }

      // No cast is needed on the root, so the only possible failures are a missing id or a found
      // view of the wrong type.
      return new LoginTeaserHomecardDayOneFeedVariantBinding(rootView, feedRegistrationActionSubtext,
          feedRegistrationButton, feedRegistrationHeaderText, homeCard, homeCardWrapper);
    }
    // Reached only by a `break`, with `id` set to the first of the five children that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
