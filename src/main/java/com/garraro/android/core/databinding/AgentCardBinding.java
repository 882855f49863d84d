/*
 * Binds the agent card into a caller's container: inflate attaches the layout's views to parent,
 * and bind then resolves them below parent, so getRoot is that parent. Nine views are required and
 * stop binding with an exception when absent. The SMS button and its divider are looked up without
 * a check, so they may be null in the binding, and callers must test those two fields before use.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class AgentCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView RightArrowIcon;

  @NonNull
  public final ImageView agentHeadshotImage;

  @NonNull
  public final TextView agentNameText;

  @NonNull
  public final TextView agentNumRatingsText;

  @NonNull
  public final AppCompatRatingBar agentRatingBar;

  @NonNull
  public final TextView agentRatingText;

  @NonNull
  public final Button contactAgentCallButton;

  @NonNull
  public final View contactAgentCallEmailDivider;

  @NonNull
  public final Button contactAgentEmailButton;

  @Nullable
  public final Button contactAgentSmsButton;

  @Nullable
  public final View contactAgentSmsPhoneDivider;

  private AgentCardBinding(@NonNull View rootView, @NonNull ImageView RightArrowIcon,
      @NonNull ImageView agentHeadshotImage, @NonNull TextView agentNameText,
      @NonNull TextView agentNumRatingsText, @NonNull AppCompatRatingBar agentRatingBar,
      @NonNull TextView agentRatingText, @NonNull Button contactAgentCallButton,
      @NonNull View contactAgentCallEmailDivider, @NonNull Button contactAgentEmailButton,
      @Nullable Button contactAgentSmsButton, @Nullable View contactAgentSmsPhoneDivider) {
    this.rootView = rootView;
    this.RightArrowIcon = RightArrowIcon;
    this.agentHeadshotImage = agentHeadshotImage;
    this.agentNameText = agentNameText;
    this.agentNumRatingsText = agentNumRatingsText;
    this.agentRatingBar = agentRatingBar;
    this.agentRatingText = agentRatingText;
    this.contactAgentCallButton = contactAgentCallButton;
    this.contactAgentCallEmailDivider = contactAgentCallEmailDivider;
    this.contactAgentEmailButton = contactAgentEmailButton;
    this.contactAgentSmsButton = contactAgentSmsButton;
    this.contactAgentSmsPhoneDivider = contactAgentSmsPhoneDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Giving a root without attachToRoot attaches the inflated views to parent.
    inflater.inflate(R.layout.agent_card, parent);
    // parent is bound rather than a separate root, and lookups search its children in order, so a
    // view left over from an earlier inflate with the same id would be found first.
    return bind(parent);
  }

  @NonNull
  public static AgentCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The nine required lookups run in this order, and the first one that fails decides the id
    // reported below.
    missingId: {
      id = R.id.RightArrowIcon;
      ImageView RightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (RightArrowIcon == null) {
        break missingId;
      }

      id = R.id.agentHeadshotImage;
      ImageView agentHeadshotImage = ViewBindings.findChildViewById(rootView, id);
      if (agentHeadshotImage == null) {
        break missingId;
      }

      id = R.id.agentNameText;
      TextView agentNameText = ViewBindings.findChildViewById(rootView, id);
      if (agentNameText == null) {
        break missingId;
      }

      id = R.id.agentNumRatingsText;
      TextView agentNumRatingsText = ViewBindings.findChildViewById(rootView, id);
      if (agentNumRatingsText == null) {
        break missingId;
      }

      id = R.id.agentRatingBar;
      // findChildViewById casts to the assigned type, so a view with this id that is not an
      // AppCompatRatingBar throws a ClassCastException instead of breaking out.
      AppCompatRatingBar agentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (agentRatingBar == null) {
        break missingId;
      }

      id = R.id.agentRatingText;
      TextView agentRatingText = ViewBindings.findChildViewById(rootView, id);
      if (agentRatingText == null) {
        break missingId;
      }

      id = R.id.contactAgentCallButton;
      Button contactAgentCallButton = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentCallButton == null) {
        break missingId;
      }

      id = R.id.contactAgentCallEmailDivider;
      // The divider is typed as a plain View, so any view type with this id satisfies it.
      View contactAgentCallEmailDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentCallEmailDivider == null) {
        break missingId;
      }

      id = R.id.contactAgentEmailButton;
      Button contactAgentEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentEmailButton == null) {
        break missingId;
      }

      // The SMS button and its divider are optional and may be null.
      id = R.id.contactAgentSmsButton;
      // A null result here does not break out; binding goes on and the field stays null.
      Button contactAgentSmsButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.contactAgentSmsPhoneDivider;
      View contactAgentSmsPhoneDivider = ViewBindings.findChildViewById(rootView, id);

      // rootView is stored without a cast, since the root field is a plain View.
      return new AgentCardBinding(rootView, RightArrowIcon, agentHeadshotImage, agentNameText,
          agentNumRatingsText, agentRatingBar, agentRatingText, contactAgentCallButton,
          contactAgentCallEmailDivider, contactAgentEmailButton, contactAgentSmsButton,
          contactAgentSmsPhoneDivider);
    }
    // If the email button is missing but all views before it are present, the message names
    // contactAgentEmailButton, while the two optional ids are never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
