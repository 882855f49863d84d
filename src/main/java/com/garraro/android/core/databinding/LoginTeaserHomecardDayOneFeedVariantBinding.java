/*
 * Holds typed references to the five required views of the day-one feed variant of the login
 * teaser card. inflate puts the layout straight into the given parent and binds that parent, so
 * the parent is the root. bind fails on the first id it cannot find.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardView;

public final class LoginTeaserHomecardDayOneFeedVariantBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate this is the caller's parent.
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
      @NonNull TextView feedRegistrationActionSubtext, @NonNull Button feedRegistrationButton,
      @NonNull TextView feedRegistrationHeaderText, @NonNull ProminentPhotoHomeCardView homeCard,
      @NonNull FrameLayout homeCardWrapper) {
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

  @NonNull
  public static LoginTeaserHomecardDayOneFeedVariantBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, since the layout is added to it and the parent
    // is then searched for the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.login_teaser_homecard_day_one_feed_variant, parent);
    return bind(parent);
  }

  @NonNull
  public static LoginTeaserHomecardDayOneFeedVariantBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id that was not found.
    // Lookups run in the order written; for example, the header text is checked only after the
    // button was found.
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
      // Same home card type as the other teaser binding. A view of a different type under this id
      // raises a cast error instead of being reported missing.
      ProminentPhotoHomeCardView homeCard = ViewBindings.findChildViewById(rootView, id);
      if (homeCard == null) {
        break missingId;
      }

      id = R.id.home_card_wrapper;
      FrameLayout homeCardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (homeCardWrapper == null) {
        break missingId;
      }

      // All five views were found, so the binding is built with no null fields.
      return new LoginTeaserHomecardDayOneFeedVariantBinding(rootView, feedRegistrationActionSubtext,
          feedRegistrationButton, feedRegistrationHeaderText, homeCard, homeCardWrapper);
    }
    // getResourceName gives the readable name of the missing id for the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
