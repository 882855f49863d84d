/*
 * Binds the brokerage_onboarding_reaction layout, a LinearLayout root holding a title TextView and
 * a description TextView. inflate builds the view tree and calls bind. bind finds both children by
 * ID and returns a binding that keeps final references to them; if either is absent, it throws a
 * NullPointerException with that child's resource name.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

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
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerageOnboardingReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brokerage_onboarding_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerageOnboardingReactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is looked up before the title, so it is the one reported when both are
      // missing.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BrokerageOnboardingReactionBinding((LinearLayout) rootView, reactionDescription,
          reactionTitle);
    }
    // Control arrives here only through a break, so id is the ID whose search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
