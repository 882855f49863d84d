/*
 * Gives typed access to the views of the join_fragment layout, so callers use fields instead of id
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind resolves
 * each required child, wraps the two included button layouts in their own binding objects, and
 * passes everything to the private constructor. A binding can be created only through bind, so
 * each public field is set once and points into the tree returned by getRoot. If a required view
 * is absent, bind throws instead of returning a half-filled binding.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.HomeCardView;

public final class JoinFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View NHFYLoginBottomBuffer;

  @NonNull
  public final LinearLayout contextualRegistrationContainer;

  @NonNull
  public final ImageView contextualRegistrationFallbackImage;

  @NonNull
  public final HomeCardView contextualRegistrationHomeCard;

  @NonNull
  public final ImageView contextualRegistrationImage;

  @NonNull
  public final LinearLayout contextualRegistrationSection;

  @NonNull
  public final TextView contextualRegistrationText;

  @NonNull
  public final Button continueEmailButton;

  /**
   * Nested binding built from the root view of the first included button layout, not the raw
   * included View.
   */
  @NonNull
  public final FbJoinButtonBinding fbJoinButtonInclude;

  @NonNull
  public final GoogleJoinButtonBinding googleJoinButtonInclude;

  /**
   * This is the same LinearLayout object as rootView, because bind takes it by casting the root
   * rather than by searching for it.
   */
  @NonNull
  public final LinearLayout joinLayout;

  @NonNull
  public final RelativeLayout joinSpinnerContainer;

  @NonNull
  public final Button toggleToSignIn;

  @NonNull
  public final TextView tosNotification;

  /**
   * Only bind calls this, after all lookups have succeeded, so every argument is a non-null view
   * from the same tree.
   */
  private JoinFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull View NHFYLoginBottomBuffer,
      @NonNull LinearLayout contextualRegistrationContainer,
      @NonNull ImageView contextualRegistrationFallbackImage,
      @NonNull HomeCardView contextualRegistrationHomeCard,
      @NonNull ImageView contextualRegistrationImage,
      @NonNull LinearLayout contextualRegistrationSection,
      @NonNull TextView contextualRegistrationText, @NonNull Button continueEmailButton,
      @NonNull FbJoinButtonBinding fbJoinButtonInclude,
      @NonNull GoogleJoinButtonBinding googleJoinButtonInclude, @NonNull LinearLayout joinLayout,
      @NonNull RelativeLayout joinSpinnerContainer, @NonNull Button toggleToSignIn,
      @NonNull TextView tosNotification) {
    this.rootView = rootView;
    this.NHFYLoginBottomBuffer = NHFYLoginBottomBuffer;
    this.contextualRegistrationContainer = contextualRegistrationContainer;
    this.contextualRegistrationFallbackImage = contextualRegistrationFallbackImage;
    this.contextualRegistrationHomeCard = contextualRegistrationHomeCard;
    this.contextualRegistrationImage = contextualRegistrationImage;
    this.contextualRegistrationSection = contextualRegistrationSection;
    this.contextualRegistrationText = contextualRegistrationText;
    this.continueEmailButton = continueEmailButton;
    this.fbJoinButtonInclude = fbJoinButtonInclude;
    this.googleJoinButtonInclude = googleJoinButtonInclude;
    this.joinLayout = joinLayout;
    this.joinSpinnerContainer = joinSpinnerContainer;
    this.toggleToSignIn = toggleToSignIn;
    this.tosNotification = tosNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container and
   * the tree stays detached.
   */
  @NonNull
  public static JoinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then adds the root by hand, so a supplied parent still
   * provides layout parameters even when nothing is attached. Passing true needs a non-null
   * parent, because parent.addView would otherwise throw NullPointerException.
   */
  @NonNull
  public static JoinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.join_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stores each id in id before its search. A break out
   * of the missingId block therefore leaves id naming the first view that was not found. For
   * example, if everything up to continue_email_button is found but fb_join_button_include is not,
   * the block breaks with id equal to R.id.fb_join_button_include, and that name ends up in the
   * exception message.
   */
  @NonNull
  public static JoinFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.NHFY_login_bottom_buffer;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has the id.
      View NHFYLoginBottomBuffer = ViewBindings.findChildViewById(rootView, id);
      if (NHFYLoginBottomBuffer == null) {
        break missingId;
      }

      id = R.id.contextual_registration_container;
      LinearLayout contextualRegistrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (contextualRegistrationContainer == null) {
        break missingId;
      }

      id = R.id.contextual_registration_fallback_image;
      ImageView contextualRegistrationFallbackImage = ViewBindings.findChildViewById(rootView, id);
      if (contextualRegistrationFallbackImage == null) {
        break missingId;
      }

      id = R.id.contextual_registration_home_card;
      HomeCardView contextualRegistrationHomeCard = ViewBindings.findChildViewById(rootView, id);
      if (contextualRegistrationHomeCard == null) {
        break missingId;
      }

      id = R.id.contextual_registration_image;
      ImageView contextualRegistrationImage = ViewBindings.findChildViewById(rootView, id);
      if (contextualRegistrationImage == null) {
        break missingId;
      }

      id = R.id.contextual_registration_section;
      LinearLayout contextualRegistrationSection = ViewBindings.findChildViewById(rootView, id);
      if (contextualRegistrationSection == null) {
        break missingId;
      }

      id = R.id.contextual_registration_text;
      TextView contextualRegistrationText = ViewBindings.findChildViewById(rootView, id);
      if (contextualRegistrationText == null) {
        break missingId;
      }

      id = R.id.continue_email_button;
      Button continueEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (continueEmailButton == null) {
        break missingId;
      }

      id = R.id.fb_join_button_include;
      View fbJoinButtonInclude = ViewBindings.findChildViewById(rootView, id);
      if (fbJoinButtonInclude == null) {
        break missingId;
      }
      // The include's root is found in the outer tree first, and only then is the nested binding
      // built from it.
      FbJoinButtonBinding binding_fbJoinButtonInclude = FbJoinButtonBinding.bind(fbJoinButtonInclude);

      id = R.id.google_join_button_include;
      View googleJoinButtonInclude = ViewBindings.findChildViewById(rootView, id);
      if (googleJoinButtonInclude == null) {
        break missingId;
      }
      GoogleJoinButtonBinding binding_googleJoinButtonInclude = GoogleJoinButtonBinding.bind(googleJoinButtonInclude);

      // The root carries this id, and the child search skips the root, so the view is taken by
      // cast; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout joinLayout = (LinearLayout) rootView;

      id = R.id.join_spinner_container;
      RelativeLayout joinSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (joinSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.toggle_to_sign_in;
      Button toggleToSignIn = ViewBindings.findChildViewById(rootView, id);
      if (toggleToSignIn == null) {
        break missingId;
      }

      id = R.id.tos_notification;
      TextView tosNotification = ViewBindings.findChildViewById(rootView, id);
      if (tosNotification == null) {
        break missingId;
      }

      return new JoinFragmentBinding((LinearLayout) rootView, NHFYLoginBottomBuffer,
          contextualRegistrationContainer, contextualRegistrationFallbackImage,
          contextualRegistrationHomeCard, contextualRegistrationImage,
          contextualRegistrationSection, contextualRegistrationText, continueEmailButton,
          binding_fbJoinButtonInclude, binding_googleJoinButtonInclude, joinLayout,
          joinSpinnerContainer, toggleToSignIn, tosNotification);
    }
    // This line is reached only through a break, so id holds the id that was not found;
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
