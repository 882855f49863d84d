/*
 * Looks up the views of the login teaser home card and holds them in typed fields, with two nested
 * button layouts wrapped in their own bindings. The layout is inflated straight into a parent the
 * caller supplies, and that parent is then bound, so the parent becomes the root returned by
 * getRoot. bind walks the required ids in a fixed order and fails on the first one it cannot find.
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

public final class LoginTeaserHomecardBinding implements ViewBinding {
  /**
   * This is the view passed to bind; after inflate it is the parent group, not a view the layout
   * created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button continueEmailButton;

  /**
   * A nested binding rather than a view; the views inside the Facebook join button are reached
   * through it.
   */
  @NonNull
  public final FbJoinButtonBinding fbJoinButton;

  @NonNull
  public final GoogleJoinButtonBinding googleJoinButton;

  @NonNull
  public final ProminentPhotoHomeCardView homeCard;

  @NonNull
  public final FrameLayout homeCardWrapper;

  @NonNull
  public final TextView nhfyRegistrationReason;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView tosNotification;

  private LoginTeaserHomecardBinding(@NonNull View rootView, @NonNull Button continueEmailButton,
      @NonNull FbJoinButtonBinding fbJoinButton, @NonNull GoogleJoinButtonBinding googleJoinButton,
      @NonNull ProminentPhotoHomeCardView homeCard, @NonNull FrameLayout homeCardWrapper,
      @NonNull TextView nhfyRegistrationReason, @NonNull Button signInButton,
      @NonNull TextView tosNotification) {
    this.rootView = rootView;
    this.continueEmailButton = continueEmailButton;
    this.fbJoinButton = fbJoinButton;
    this.googleJoinButton = googleJoinButton;
    this.homeCard = homeCard;
    this.homeCardWrapper = homeCardWrapper;
    this.nhfyRegistrationReason = nhfyRegistrationReason;
    this.signInButton = signInButton;
    this.tosNotification = tosNotification;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTeaserHomecardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated into it and the parent itself is then
    // searched. A null parent fails here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.login_teaser_homecard, parent);
    return bind(parent);
  }

  @NonNull
  public static LoginTeaserHomecardBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break out of this labeled block leaves id
    // naming the first missing view. For example, if sign_in_button and tos_notification are both
    // absent, only sign_in_button is reported.
    missingId: {
      id = R.id.continue_email_button;
      Button continueEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (continueEmailButton == null) {
        break missingId;
      }

      id = R.id.fb_join_button;
      View fbJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (fbJoinButton == null) {
        break missingId;
      }
      // The found container is wrapped at once in its nested binding, which handles the views
      // inside it.
      FbJoinButtonBinding binding_fbJoinButton = FbJoinButtonBinding.bind(fbJoinButton);

      id = R.id.google_join_button;
      View googleJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (googleJoinButton == null) {
        break missingId;
      }
      GoogleJoinButtonBinding binding_googleJoinButton = GoogleJoinButtonBinding.bind(googleJoinButton);

      id = R.id.home_card;
      // The result is assigned straight to the custom card type. A view of another type under this
      // id fails with a cast error here rather than being reported missing.
      ProminentPhotoHomeCardView homeCard = ViewBindings.findChildViewById(rootView, id);
      if (homeCard == null) {
        break missingId;
      }

      id = R.id.home_card_wrapper;
      FrameLayout homeCardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (homeCardWrapper == null) {
        break missingId;
      }

      id = R.id.nhfy_registration_reason;
      TextView nhfyRegistrationReason = ViewBindings.findChildViewById(rootView, id);
      if (nhfyRegistrationReason == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.tos_notification;
      TextView tosNotification = ViewBindings.findChildViewById(rootView, id);
      if (tosNotification == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the binding is null.
      return new LoginTeaserHomecardBinding(rootView, continueEmailButton, binding_fbJoinButton,
          binding_googleJoinButton, homeCard, homeCardWrapper, nhfyRegistrationReason,
          signInButton, tosNotification);
    }
    // Turns the recorded numeric id into its resource name for the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
