/*
 * Has no root of its own: inflate adds the layout's views straight into the caller's parent and
 * then binds that parent, so getRoot returns the caller's container. bind can also take any
 * existing view that holds the three ids below it, and that view becomes the root.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class AgentBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView agentBadgeImage;

  @NonNull
  public final TextView agentBadgeName;

  @NonNull
  public final TextView agentBadgeValue;

  private AgentBadgeLayoutBinding(@NonNull View rootView, @NonNull ImageView agentBadgeImage,
      @NonNull TextView agentBadgeName, @NonNull TextView agentBadgeValue) {
    this.rootView = rootView;
    this.agentBadgeImage = agentBadgeImage;
    this.agentBadgeName = agentBadgeName;
    this.agentBadgeValue = agentBadgeValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are attached to parent, so there is no variant without one, and a null
    // fails here with an exception naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.agent_badge_layout, parent);
    // Lookups run over every child of parent, so if parent already held a view with one of these
    // ids, the first match in child order is bound, not necessarily the one just inflated.
    return bind(parent);
  }

  @NonNull
  public static AgentBadgeLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.agent_badge_image;
      ImageView agentBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (agentBadgeImage == null) {
        break missingId;
      }

      id = R.id.agent_badge_name;
      TextView agentBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (agentBadgeName == null) {
        break missingId;
      }

      id = R.id.agent_badge_value;
      TextView agentBadgeValue = ViewBindings.findChildViewById(rootView, id);
      if (agentBadgeValue == null) {
        break missingId;
      }

      // The root field is a plain View, so any view passed to bind is accepted without a cast.
      return new AgentBadgeLayoutBinding(rootView, agentBadgeImage, agentBadgeName,
          agentBadgeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
