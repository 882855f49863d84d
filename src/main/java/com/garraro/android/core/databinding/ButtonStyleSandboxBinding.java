/*
 * Binds the views of the button_style_sandbox layout to typed fields: the RelativeLayout root, a
 * LinearLayout container and three buttons. Each inflate overload builds the view tree and passes
 * it to bind. bind looks up each required child by ID, then either builds the binding or throws
 * naming the first missing ID. Callers can get an instance only through these static factories,
 * because the constructor is private.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ButtonStyleSandboxBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ldpAskAgentBottomButton;

  @NonNull
  public final LinearLayout ldpBottomButtons;

  @NonNull
  public final Button ldpFavoriteBottomButton;

  @NonNull
  public final Button ldpShareBottomButton;

  private ButtonStyleSandboxBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ldpAskAgentBottomButton, @NonNull LinearLayout ldpBottomButtons,
      @NonNull Button ldpFavoriteBottomButton, @NonNull Button ldpShareBottomButton) {
    this.rootView = rootView;
    this.ldpAskAgentBottomButton = ldpAskAgentBottomButton;
    this.ldpBottomButtons = ldpBottomButtons;
    this.ldpFavoriteBottomButton = ldpFavoriteBottomButton;
    this.ldpShareBottomButton = ldpShareBottomButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonStyleSandboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's own layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonStyleSandboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here. The parent only supplies layout parameters, and
    // attaching is done by the explicit addView below. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.button_style_sandbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonStyleSandboxBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the labelled block can report which view was
    // absent.
    int id;
    // Checks run in field order, and the first missing view breaks out of the block. For example,
    // if both the favorite and share buttons are absent, the error names
    // ldp_favorite_bottom_button only.
    missingId: {
      id = R.id.ldp_ask_agent_bottom_button;
      Button ldpAskAgentBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (ldpAskAgentBottomButton == null) {
        break missingId;
      }

      id = R.id.ldp_bottom_buttons;
      LinearLayout ldpBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (ldpBottomButtons == null) {
        break missingId;
      }

      id = R.id.ldp_favorite_bottom_button;
      Button ldpFavoriteBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (ldpFavoriteBottomButton == null) {
        break missingId;
      }

      id = R.id.ldp_share_bottom_button;
      Button ldpShareBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (ldpShareBottomButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ButtonStyleSandboxBinding((RelativeLayout) rootView, ldpAskAgentBottomButton,
          ldpBottomButtons, ldpFavoriteBottomButton, ldpShareBottomButton);
    }
    // getResourceName returns the full package:type/entry name, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
