/*
 * Binds a title and a description text under a LinearLayout root for one reaction entry. inflate
 * builds the layout and passes its root to bind. bind finds both texts once and stores them, and
 * throws naming the missing one if either is absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class BrokerageOnboardingReactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reactionDescription;

  @NonNull
  public final TextView reactionTitle;

  private BrokerageOnboardingReactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reactionDescription, @NonNull TextView reactionTitle) {
    this.rootView = rootView;
    this.reactionDescription = reactionDescription;
    this.reactionTitle = reactionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokerageOnboardingReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerageOnboardingReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters. The root is attached by
    // addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.brokerage_onboarding_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerageOnboardingReactionBinding bind(@NonNull View rootView) {
    int id;
    // The description is searched before the title. If both are missing, the description's ID is
    // the one reported.
    missingId: {
      id = R.id.reaction_description;
      TextView reactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (reactionDescription == null) {
        break missingId;
      }

      id = R.id.reaction_title;
      TextView reactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (reactionTitle == null) {
        break missingId;
      }

      return new BrokerageOnboardingReactionBinding((LinearLayout) rootView, reactionDescription,
          reactionTitle);
    }
    // id still holds the ID of the lookup that returned null. Its resource name becomes part of
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
