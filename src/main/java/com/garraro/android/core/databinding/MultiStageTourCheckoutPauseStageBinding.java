/*
 * Holds typed references to the views of the pause-stage layout: a ScrollView root with an agent
 * name, photo and title, two buttons, an invitation text, two paragraphs and a ConstraintLayout.
 * inflate creates the layout and hands its root to bind, which checks that all nine child views
 * exist with the expected types. The checkout fragment binding calls bind directly on the view it
 * finds under its pause stage id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MultiStageTourCheckoutPauseStageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final ImageView agentPhoto;

  @NonNull
  public final TextView agentTitle;

  @NonNull
  public final Button callButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button continueToTourButton;

  @NonNull
  public final TextView invitationLink;

  @NonNull
  public final TextView pauseParagraphText1;

  @NonNull
  public final TextView pauseParagraphText2;

  /**
   * Private, so instances only come from bind after every view has been found; the constructor
   * just stores the references.
   */
  private MultiStageTourCheckoutPauseStageBinding(@NonNull ScrollView rootView,
      @NonNull TextView agentName, @NonNull ImageView agentPhoto, @NonNull TextView agentTitle,
      @NonNull Button callButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull Button continueToTourButton, @NonNull TextView invitationLink,
      @NonNull TextView pauseParagraphText1, @NonNull TextView pauseParagraphText2) {
    this.rootView = rootView;
    this.agentName = agentName;
    this.agentPhoto = agentPhoto;
    this.agentTitle = agentTitle;
    this.callButton = callButton;
    this.constraintLayout = constraintLayout;
    this.continueToTourButton = continueToTourButton;
    this.invitationLink = invitationLink;
    this.pauseParagraphText1 = pauseParagraphText1;
    this.pauseParagraphText2 = pauseParagraphText2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutPauseStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutPauseStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters; attaching happens afterwards with
    // addView so root stays the ScrollView, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_pause_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutPauseStageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view; lookups
    // run in field order and stop at the first miss.
    missingId: {
      id = R.id.agentName;
      // findChildViewById returns the view cast to the local's type, so a view with this id that
      // is not a TextView throws ClassCastException here instead of breaking out.
      TextView agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.agentPhoto;
      ImageView agentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (agentPhoto == null) {
        break missingId;
      }

      id = R.id.agentTitle;
      TextView agentTitle = ViewBindings.findChildViewById(rootView, id);
      if (agentTitle == null) {
        break missingId;
      }

      id = R.id.callButton;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.continueToTourButton;
      Button continueToTourButton = ViewBindings.findChildViewById(rootView, id);
      if (continueToTourButton == null) {
        break missingId;
      }

      id = R.id.invitationLink;
      TextView invitationLink = ViewBindings.findChildViewById(rootView, id);
      if (invitationLink == null) {
        break missingId;
      }

      id = R.id.pauseParagraphText1;
      TextView pauseParagraphText1 = ViewBindings.findChildViewById(rootView, id);
      if (pauseParagraphText1 == null) {
        break missingId;
      }

      id = R.id.pauseParagraphText2;
      TextView pauseParagraphText2 = ViewBindings.findChildViewById(rootView, id);
      if (pauseParagraphText2 == null) {
        break missingId;
      }

      // The ScrollView cast comes only after all nine lookups, so a layout with missing children
      // reports the missing id even if its root is some other type.
      return new MultiStageTourCheckoutPauseStageBinding((ScrollView) rootView, agentName,
          agentPhoto, agentTitle, callButton, constraintLayout, continueToTourButton,
          invitationLink, pauseParagraphText1, pauseParagraphText2);
    }
    // getResourceName turns the int id into package:id/name, e.g. a missing call button gives a
    // message ending in id/callButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
