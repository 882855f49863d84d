/*
 * Binds the login teaser home card into a caller-supplied container: `inflate` adds the inflated
 * views straight into `parent`, and `bind` then treats that parent as the root. `bind` finds the
 * email and sign-in buttons, the card and its wrapper, and two text views by id. It also wraps the
 * Facebook and Google join-button includes in nested bindings. The first missing id ends `bind`
 * with a NullPointerException naming the resource.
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
 * Unlike the other bindings here, this one's root is whatever container `bind` was given, not a
 * view this layout created.
 */
public final class LoginTeaserHomecardBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the container passed in, of any type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button continueEmailButton;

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
      @NonNull FbJoinButtonBinding fbJoinButton,
      @NonNull GoogleJoinButtonBinding googleJoinButton,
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

  /**
   * There is no overload without a parent, because the inflated views must be placed into an
   * existing container.
   */
  @NonNull
  public static LoginTeaserHomecardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite the annotation, so a null parent fails before inflation with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Uses the inflater's attaching form, so the inflated views become part of `parent`
    // immediately and no separate `addView` is needed.
    inflater.inflate(R.layout.login_teaser_homecard, parent);
    // Binds the parent, not the inflated result, so every id lookup runs among the parent's
    // children and `getRoot` returns the parent.
    return bind(parent);
  }

  @NonNull
  public static LoginTeaserHomecardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.continue_email_button;
      Button continueEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (continueEmailButton == null) {
        break missingId;
      }

      id = R.id.fb_join_button;
      // Found as a plain View and then wrapped, so the field exposes the include's own binding
      // instead of its root view.
      View fbJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (fbJoinButton == null) {
        break missingId;
      }
      // Runs only after the include was found; a failure inside FbJoinButtonBinding.bind
      // propagates unchanged.
      FbJoinButtonBinding binding_fbJoinButton = FbJoinButtonBinding.bind(fbJoinButton);

      id = R.id.google_join_button;
      View googleJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (googleJoinButton == null) {
        break missingId;
      }
      // Same pattern as the Facebook include: lookup, null check, then a nested bind whose result
      // becomes the `googleJoinButton` field.
      GoogleJoinButtonBinding binding_googleJoinButton = GoogleJoinButtonBinding.bind(googleJoinButton);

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

      // rootView is passed uncast, so any view type works as the root once all eight lookups
      // succeed.
      return new LoginTeaserHomecardBinding(rootView, continueEmailButton, binding_fbJoinButton,
          binding_googleJoinButton, homeCard, homeCardWrapper, nhfyRegistrationReason, signInButton,
          tosNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent id in lookup order; later children are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
