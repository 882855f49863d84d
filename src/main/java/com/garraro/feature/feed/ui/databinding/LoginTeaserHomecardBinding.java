/*
 * Binds the login_teaser_homecard layout, which is inflated straight into a caller-supplied parent
 * instead of having its own root. inflate attaches the layout's children to parent and then binds
 * parent itself, so getRoot returns that parent and lookups search the parent's whole subtree. If
 * parent already holds views with the same ids, those could be matched instead. bind resolves
 * eight required entries in order, and the two join-button entries are wrapped in their own
 * binding types. A missing view stops the lookup and throws with its resource name.
 */
package com.garraro.feature.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.databinding.FbJoinButtonBinding;
import com.garraro.android.core.databinding.GoogleJoinButtonBinding;
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardView;
import com.garraro.feature.feed.ui.R;

public final class LoginTeaserHomecardBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent was passed to inflate, not a view from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView continueEmailButton;

  /**
   * A nested binding built from the view found under fb_join_button, giving typed access to the
   * children of that sub-layout.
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

  private LoginTeaserHomecardBinding(@NonNull View rootView,
      @NonNull ComposeView continueEmailButton, @NonNull FbJoinButtonBinding fbJoinButton,
      @NonNull GoogleJoinButtonBinding googleJoinButton, @NonNull ProminentPhotoHomeCardView homeCard,
      @NonNull FrameLayout homeCardWrapper, @NonNull TextView nhfyRegistrationReason,
      @NonNull Button signInButton, @NonNull TextView tosNotification) {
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
    // The parent is mandatory: this layout's contents need a container to attach to, so there is
    // no parentless overload and no attach flag.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent when parent is non-null and returns parent, so
    // its result is not needed; bind then starts from parent.
    inflater.inflate(R.layout.login_teaser_homecard, parent);
    return bind(parent);
  }

  @NonNull
  public static LoginTeaserHomecardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.continue_email_button;
      ComposeView continueEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (continueEmailButton == null) {
        break missingId;
      }

      id = R.id.fb_join_button;
      // Found as a plain View because it only anchors the nested binding built next;
      // FbJoinButtonBinding.bind then handles that view's own children.
      View fbJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (fbJoinButton == null) {
        break missingId;
      }
      FbJoinButtonBinding binding_fbJoinButton = FbJoinButtonBinding.bind(fbJoinButton);

      id = R.id.google_join_button;
      View googleJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (googleJoinButton == null) {
        break missingId;
      }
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

      // rootView is passed without a cast, so any view type can serve as the root here.
      return new LoginTeaserHomecardBinding(rootView, continueEmailButton, binding_fbJoinButton,
          binding_googleJoinButton, homeCard, homeCardWrapper, nhfyRegistrationReason, signInButton,
          tosNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
