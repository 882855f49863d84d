/*
 * Holds typed references for the unified_reg_fragment layout: thirteen views found by id under a
 * LinearLayout root, plus the root itself. Inflation goes through bind, which resolves the ids in
 * a fixed order and throws on the first one that is absent. Two of the found views are not stored
 * as plain views. Each is handed to its own binding class's bind, and the resulting nested binding
 * is what the field keeps. The root is stored twice, as the private rootView and as the public
 * unifiedRegFragment.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class UnifiedRegFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AltFacebookJoinButtonBinding altFacebookJoinButtonInclude;

  @NonNull
  public final AltGoogleJoinButtonBinding altGoogleJoinButtonInclude;

  @NonNull
  public final Button continueEmailButton;

  @NonNull
  public final ConstraintLayout divider;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final View leftLine;

  @NonNull
  public final TextView orText;

  @NonNull
  public final View rightLine;

  @NonNull
  public final LinearLayout socialLoginButtons;

  @NonNull
  public final TextView tosNotification;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout unifiedRegFragment;

  @NonNull
  public final ConstraintLayout unifiedRegistrationDescription;

  @NonNull
  public final TextView unifiedRegistrationDescriptionText;

  @NonNull
  public final ImageView unifiedRegistrationImage;

  private UnifiedRegFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AltFacebookJoinButtonBinding altFacebookJoinButtonInclude,
      @NonNull AltGoogleJoinButtonBinding altGoogleJoinButtonInclude,
      @NonNull Button continueEmailButton, @NonNull ConstraintLayout divider,
      @NonNull EditText emailAddress, @NonNull View leftLine, @NonNull TextView orText,
      @NonNull View rightLine, @NonNull LinearLayout socialLoginButtons,
      @NonNull TextView tosNotification, @NonNull LinearLayout unifiedRegFragment,
      @NonNull ConstraintLayout unifiedRegistrationDescription,
      @NonNull TextView unifiedRegistrationDescriptionText,
      @NonNull ImageView unifiedRegistrationImage) {
    this.rootView = rootView;
    this.altFacebookJoinButtonInclude = altFacebookJoinButtonInclude;
    this.altGoogleJoinButtonInclude = altGoogleJoinButtonInclude;
    this.continueEmailButton = continueEmailButton;
    this.divider = divider;
    this.emailAddress = emailAddress;
    this.leftLine = leftLine;
    this.orText = orText;
    this.rightLine = rightLine;
    this.socialLoginButtons = socialLoginButtons;
    this.tosNotification = tosNotification;
    this.unifiedRegFragment = unifiedRegFragment;
    this.unifiedRegistrationDescription = unifiedRegistrationDescription;
    this.unifiedRegistrationDescriptionText = unifiedRegistrationDescriptionText;
    this.unifiedRegistrationImage = unifiedRegistrationImage;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Gives the LinearLayout root, the same instance exposed as unifiedRegFragment.
    return rootView;
  }

  @NonNull
  public static UnifiedRegFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedRegFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only supplies layout params here, and
    // addView attaches the root afterwards when requested.
    View root = inflater.inflate(R.layout.unified_reg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedRegFragmentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the view that was not found.
    int id;
    // id is set before every lookup, so a break leaves it naming the first missing view in this
    // order; later views are not checked.
    missingId: {
      id = R.id.alt_facebook_join_button_include;
      // The included layout is located by its include id like any other view. The null check must
      // pass before the nested bind below, whose parameter is marked non-null.
      View altFacebookJoinButtonInclude = ViewBindings.findChildViewById(rootView, id);
      if (altFacebookJoinButtonInclude == null) {
        break missingId;
      }
      // The nested binding runs its own lookups on the included view, so it depends on that
      // layout's inner views as well as on this include id.
      AltFacebookJoinButtonBinding binding_altFacebookJoinButtonInclude = AltFacebookJoinButtonBinding.bind(altFacebookJoinButtonInclude);

      id = R.id.alt_google_join_button_include;
      View altGoogleJoinButtonInclude = ViewBindings.findChildViewById(rootView, id);
      if (altGoogleJoinButtonInclude == null) {
        break missingId;
      }
      AltGoogleJoinButtonBinding binding_altGoogleJoinButtonInclude = AltGoogleJoinButtonBinding.bind(altGoogleJoinButtonInclude);

      id = R.id.continue_email_button;
      Button continueEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (continueEmailButton == null) {
        break missingId;
      }

      id = R.id.divider;
      ConstraintLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email_address;
      EditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.social_login_buttons;
      LinearLayout socialLoginButtons = ViewBindings.findChildViewById(rootView, id);
      if (socialLoginButtons == null) {
        break missingId;
      }

      id = R.id.tos_notification;
      TextView tosNotification = ViewBindings.findChildViewById(rootView, id);
      if (tosNotification == null) {
        break missingId;
      }

      // The root supplies this field directly, so id is not updated and there is no null check. No
      // break can occur between here and the next id assignment.
      LinearLayout unifiedRegFragment = (LinearLayout) rootView;

      id = R.id.unified_registration_description;
      ConstraintLayout unifiedRegistrationDescription = ViewBindings.findChildViewById(rootView, id);
      if (unifiedRegistrationDescription == null) {
        break missingId;
      }

      id = R.id.unified_registration_description_text;
      TextView unifiedRegistrationDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (unifiedRegistrationDescriptionText == null) {
        break missingId;
      }

      id = R.id.unified_registration_image;
      ImageView unifiedRegistrationImage = ViewBindings.findChildViewById(rootView, id);
      if (unifiedRegistrationImage == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once cast as the private root, and again as the
      // already cast unifiedRegFragment.
      return new UnifiedRegFragmentBinding((LinearLayout) rootView, binding_altFacebookJoinButtonInclude,
          binding_altGoogleJoinButtonInclude, continueEmailButton, divider, emailAddress, leftLine,
          orText, rightLine, socialLoginButtons, tosNotification, unifiedRegFragment,
          unifiedRegistrationDescription, unifiedRegistrationDescriptionText,
          unifiedRegistrationImage);
    }
    // Converts the stored int id to its resource name for the message. The id is never the root's,
    // because the root is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
