/*
 * Binds one inflated screen layout to typed references for its views: an action bar gradient
 * hosted in a Compose view, a scrolling content area, an intro text, two parallel agent cards, and
 * an included no-results section wrapped in its own binding. Each agent card has an image, name,
 * phone, email, status and servicing text. Either inflate method creates the view tree and hands
 * it to bind. Bind looks up every view by id in a fixed order and stops at the first one it cannot
 * find. Only a complete set of views yields an instance; otherwise bind throws.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.util.RedfinPhotoLayout;

/**
 * Every reference is final and non-null and is set once in the private constructor, so an instance
 * cannot change after it is built.
 */
public final class MyAgentBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed through getRoot with its concrete FrameLayout
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final LinearLayout agentCardLinear;

  @NonNull
  public final TextView agentEmail;

  @NonNull
  public final RedfinPhotoLayout agentImage;

  @NonNull
  public final TextView agentNameText;

  @NonNull
  public final TextView agentPhone;

  @NonNull
  public final TextView agentServicingMessage;

  @NonNull
  public final TextView agentStatusMessage;

  @NonNull
  public final ScrollView mainContentLayout;

  @NonNull
  public final TextView myAgentIntroText;

  /**
   * This field is not a view but the binding of the included section, built by that binding's own
   * bind from the view found under the include id; reach the included views through its fields.
   */
  @NonNull
  public final MyRedfinNoResultsBinding myRedfinNoResultsInclude;

  @NonNull
  public final LinearLayout secondAgentCardLinear;

  @NonNull
  public final TextView secondAgentEmail;

  @NonNull
  public final RedfinPhotoLayout secondAgentImage;

  @NonNull
  public final TextView secondAgentName;

  @NonNull
  public final TextView secondAgentPhone;

  @NonNull
  public final TextView secondAgentServicingMessage;

  @NonNull
  public final TextView secondAgentStatusMessage;

  /**
   * The constructor is private, so the only way to get an instance is through bind's null checks;
   * it just stores references that bind has already checked.
   */
  private MyAgentBinding(@NonNull FrameLayout rootView, @NonNull ComposeView actionBarGradient,
      @NonNull LinearLayout agentCardLinear, @NonNull TextView agentEmail,
      @NonNull RedfinPhotoLayout agentImage, @NonNull TextView agentNameText,
      @NonNull TextView agentPhone, @NonNull TextView agentServicingMessage,
      @NonNull TextView agentStatusMessage, @NonNull ScrollView mainContentLayout,
      @NonNull TextView myAgentIntroText, @NonNull MyRedfinNoResultsBinding myRedfinNoResultsInclude,
      @NonNull LinearLayout secondAgentCardLinear, @NonNull TextView secondAgentEmail,
      @NonNull RedfinPhotoLayout secondAgentImage, @NonNull TextView secondAgentName,
      @NonNull TextView secondAgentPhone, @NonNull TextView secondAgentServicingMessage,
      @NonNull TextView secondAgentStatusMessage) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.agentCardLinear = agentCardLinear;
    this.agentEmail = agentEmail;
    this.agentImage = agentImage;
    this.agentNameText = agentNameText;
    this.agentPhone = agentPhone;
    this.agentServicingMessage = agentServicingMessage;
    this.agentStatusMessage = agentStatusMessage;
    this.mainContentLayout = mainContentLayout;
    this.myAgentIntroText = myAgentIntroText;
    this.myRedfinNoResultsInclude = myRedfinNoResultsInclude;
    this.secondAgentCardLinear = secondAgentCardLinear;
    this.secondAgentEmail = secondAgentEmail;
    this.secondAgentImage = secondAgentImage;
    this.secondAgentName = secondAgentName;
    this.secondAgentPhone = secondAgentPhone;
    this.secondAgentServicingMessage = secondAgentServicingMessage;
    this.secondAgentStatusMessage = secondAgentStatusMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and the caller must add it
   * to a container.
   */
  @NonNull
  public static MyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static MyAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach fixed at false always returns the layout root itself rather than the
    // parent, which bind needs; attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.my_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the tree under rootView and builds an instance, or throws a NullPointerException naming
   * the first id not found; rootView must be the layout's FrameLayout root.
   */
  @NonNull
  public static MyAgentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Any break skips the return and falls through to the throw, with id still holding the id of
    // the lookup that failed.
    missingId: {
      id = R.id.actionBarGradient;
      // Searches the root's descendants, not the root itself, so a view is found only if it sits
      // somewhere beneath it.
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      id = R.id.agent_card_linear;
      LinearLayout agentCardLinear = ViewBindings.findChildViewById(rootView, id);
      if (agentCardLinear == null) {
        break missingId;
      }

      id = R.id.agent_email;
      TextView agentEmail = ViewBindings.findChildViewById(rootView, id);
      if (agentEmail == null) {
        break missingId;
      }

      id = R.id.agent_image;
      RedfinPhotoLayout agentImage = ViewBindings.findChildViewById(rootView, id);
      if (agentImage == null) {
        break missingId;
      }

      id = R.id.agentNameText;
      TextView agentNameText = ViewBindings.findChildViewById(rootView, id);
      if (agentNameText == null) {
        break missingId;
      }

      id = R.id.agent_phone;
      TextView agentPhone = ViewBindings.findChildViewById(rootView, id);
      if (agentPhone == null) {
        break missingId;
      }

      id = R.id.agent_servicing_message;
      TextView agentServicingMessage = ViewBindings.findChildViewById(rootView, id);
      if (agentServicingMessage == null) {
        break missingId;
      }

      id = R.id.agent_status_message;
      TextView agentStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (agentStatusMessage == null) {
        break missingId;
      }

      id = R.id.main_content_layout;
      ScrollView mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.my_agent_intro_text;
      TextView myAgentIntroText = ViewBindings.findChildViewById(rootView, id);
      if (myAgentIntroText == null) {
        break missingId;
      }

      id = R.id.myRedfinNoResultsInclude;
      // The include is looked up as a plain View because only its binding, not its widget type, is
      // stored.
      View myRedfinNoResultsInclude = ViewBindings.findChildViewById(rootView, id);
      if (myRedfinNoResultsInclude == null) {
        break missingId;
      }
      // If the included section lacks one of its own views, this nested bind throws its own
      // exception before any later view here is checked.
      MyRedfinNoResultsBinding binding_myRedfinNoResultsInclude = MyRedfinNoResultsBinding.bind(myRedfinNoResultsInclude);

      id = R.id.second_agent_card_linear;
      LinearLayout secondAgentCardLinear = ViewBindings.findChildViewById(rootView, id);
      if (secondAgentCardLinear == null) {
        break missingId;
      }

      id = R.id.second_agent_email;
      TextView secondAgentEmail = ViewBindings.findChildViewById(rootView, id);
      if (secondAgentEmail == null) {
        break missingId;
      }

      id = R.id.second_agent_image;
      RedfinPhotoLayout secondAgentImage = ViewBindings.findChildViewById(rootView, id);
      if (secondAgentImage == null) {
        break missingId;
      }

      id = R.id.second_agent_name;
      TextView secondAgentName = ViewBindings.findChildViewById(rootView, id);
      if (secondAgentName == null) {
        break missingId;
      }

      id = R.id.second_agent_phone;
      TextView secondAgentPhone = ViewBindings.findChildViewById(rootView, id);
      if (secondAgentPhone == null) {
        break missingId;
      }

      id = R.id.second_agent_servicing_message;
      TextView secondAgentServicingMessage = ViewBindings.findChildViewById(rootView, id);
      if (secondAgentServicingMessage == null) {
        break missingId;
      }

      id = R.id.second_agent_status_message;
      TextView secondAgentStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (secondAgentStatusMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout, even if every child
      // was found.
      return new MyAgentBinding((FrameLayout) rootView, actionBarGradient, agentCardLinear,
          agentEmail, agentImage, agentNameText, agentPhone, agentServicingMessage,
          agentStatusMessage, mainContentLayout, myAgentIntroText, binding_myRedfinNoResultsInclude,
          secondAgentCardLinear, secondAgentEmail, secondAgentImage, secondAgentName,
          secondAgentPhone, secondAgentServicingMessage, secondAgentStatusMessage);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so a missing
    // phone view in the first card is reported with the entry agent_phone instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
