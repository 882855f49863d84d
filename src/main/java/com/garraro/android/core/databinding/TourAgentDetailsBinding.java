/*
 * Wraps the tour_agent_details layout: agent header, photo, title, name and contact texts, plus
 * two plain views used as popup anchors. bind resolves seven child ids in order. It fills one more
 * field, tourAgentDetails, from the root itself rather than from a lookup, so that field and
 * getRoot return the same object. The first missing id ends binding with a NullPointerException
 * naming it, and the root must be a RelativeLayout.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class TourAgentDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agentHeader;

  @NonNull
  public final ImageView agentPhoto;

  @NonNull
  public final TextView agentTitle;

  @NonNull
  public final TextView contactAgent;

  /**
   * Plain View type, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View popupAnchorAgentProfile;

  @NonNull
  public final View popupAnchorContactAgent;

  /**
   * The same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout tourAgentDetails;

  @NonNull
  public final TextView tourDetailsAgentName;

  private TourAgentDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView agentHeader,
      @NonNull ImageView agentPhoto, @NonNull TextView agentTitle, @NonNull TextView contactAgent,
      @NonNull View popupAnchorAgentProfile, @NonNull View popupAnchorContactAgent,
      @NonNull RelativeLayout tourAgentDetails, @NonNull TextView tourDetailsAgentName) {
    this.rootView = rootView;
    this.agentHeader = agentHeader;
    this.agentPhoto = agentPhoto;
    this.agentTitle = agentTitle;
    this.contactAgent = contactAgent;
    this.popupAnchorAgentProfile = popupAnchorAgentProfile;
    this.popupAnchorContactAgent = popupAnchorContactAgent;
    this.tourAgentDetails = tourAgentDetails;
    this.tourDetailsAgentName = tourDetailsAgentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourAgentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourAgentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so a null parent with attachToParent true throws from
    // addView.
    View root = inflater.inflate(R.layout.tour_agent_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourAgentDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.agent_header;
      TextView agentHeader = ViewBindings.findChildViewById(rootView, id);
      if (agentHeader == null) {
        break missingId;
      }

      id = R.id.agent_photo;
      ImageView agentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (agentPhoto == null) {
        break missingId;
      }

      id = R.id.agent_title;
      TextView agentTitle = ViewBindings.findChildViewById(rootView, id);
      if (agentTitle == null) {
        break missingId;
      }

      id = R.id.contact_agent;
      TextView contactAgent = ViewBindings.findChildViewById(rootView, id);
      if (contactAgent == null) {
        break missingId;
      }

      id = R.id.popup_anchor_agent_profile;
      View popupAnchorAgentProfile = ViewBindings.findChildViewById(rootView, id);
      if (popupAnchorAgentProfile == null) {
        break missingId;
      }

      id = R.id.popup_anchor_contact_agent;
      View popupAnchorContactAgent = ViewBindings.findChildViewById(rootView, id);
      if (popupAnchorContactAgent == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup, so this step cannot fail as missing and id is
      // left unchanged; a root that is not a RelativeLayout throws ClassCastException here, before
      // the name lookup runs.
      RelativeLayout tourAgentDetails = (RelativeLayout) rootView;

      id = R.id.tour_details_agent_name;
      TextView tourDetailsAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tourDetailsAgentName == null) {
        break missingId;
      }

      // This cast repeats the earlier one, so the first and seventh arguments are the same root
      // object.
      return new TourAgentDetailsBinding((RelativeLayout) rootView, agentHeader, agentPhoto,
          agentTitle, contactAgent, popupAnchorAgentProfile, popupAnchorContactAgent,
          tourAgentDetails, tourDetailsAgentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
