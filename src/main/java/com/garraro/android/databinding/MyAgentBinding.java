/*
 * Binds the my-agent layout to typed fields: a FrameLayout root, a ScrollView of main content, two
 * parallel sets of agent views (card, image, name, phone, email, servicing and status messages),
 * an intro text, and an included no-results layout held as a nested binding. inflate builds the
 * view tree and passes its root to bind, which looks up all seventeen children by id in a fixed
 * order. Either every lookup succeeds and the private constructor stores them in final fields, or
 * the first missing id ends the search and a NullPointerException names it.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;
import com.garraro.android.util.RedfinPhotoLayout;

public final class MyAgentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * A ScrollView found among the root's descendants, distinct from the FrameLayout root returned
   * by getRoot.
   */
  @NonNull
  public final ScrollView mainContentLayout;

  @NonNull
  public final TextView myAgentIntroText;

  /**
   * Binding for an included layout, held as a binding object rather than as the included View.
   */
  @NonNull
  public final MyRedfinNoResultsBinding myRedfinNoResultsInclude;

  /**
   * First field of the second agent set, which mirrors the first set one-to-one. All seven of its
   * views are required just like the first agent's.
   */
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

  private MyAgentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout agentCardLinear,
      @NonNull TextView agentEmail, @NonNull RedfinPhotoLayout agentImage,
      @NonNull TextView agentNameText, @NonNull TextView agentPhone,
      @NonNull TextView agentServicingMessage, @NonNull TextView agentStatusMessage,
      @NonNull ScrollView mainContentLayout, @NonNull TextView myAgentIntroText,
      @NonNull MyRedfinNoResultsBinding myRedfinNoResultsInclude,
      @NonNull LinearLayout secondAgentCardLinear, @NonNull TextView secondAgentEmail,
      @NonNull RedfinPhotoLayout secondAgentImage, @NonNull TextView secondAgentName,
      @NonNull TextView secondAgentPhone, @NonNull TextView secondAgentServicingMessage,
      @NonNull TextView secondAgentStatusMessage) {
    this.rootView = rootView;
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

  @NonNull
  public static MyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached. When attachToParent is true the root is added to the parent afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.my_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAgentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup sets id first, so a break leaves id naming the first child that was not found.
    // The checks follow field order and stop there.
    missingId: {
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

      // The include is fetched as a plain View because only its root id is known here, and it is
      // wrapped in its own binding on the next step.
      id = R.id.myRedfinNoResultsInclude;
      View myRedfinNoResultsInclude = ViewBindings.findChildViewById(rootView, id);
      if (myRedfinNoResultsInclude == null) {
        break missingId;
      }
      // Built only once the include root is known to exist, so a missing include is reported under
      // its own id here.
      MyRedfinNoResultsBinding binding_myRedfinNoResultsInclude = 
MyRedfinNoResultsBinding.bind(myRedfinNoResultsInclude);

      // Second-agent lookups run only after every first-agent view and the include were found.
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

      // All seventeen lookups succeeded. The cast assumes the layout root is a FrameLayout and
      // would throw ClassCastException otherwise.
      return new MyAgentBinding((FrameLayout) rootView, agentCardLinear, agentEmail, agentImage,
          agentNameText, agentPhone, agentServicingMessage, agentStatusMessage, mainContentLayout,
          myAgentIntroText, binding_myRedfinNoResultsInclude, secondAgentCardLinear,
          secondAgentEmail, secondAgentImage, secondAgentName, secondAgentPhone,
          secondAgentServicingMessage, secondAgentStatusMessage);
    }
    // Maps the integer id left by the break to its resource name, such as package:id/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
