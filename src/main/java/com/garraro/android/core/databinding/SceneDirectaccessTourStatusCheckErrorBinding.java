/*
 * Exposes the close, retry and safety-tips controls and the title of the tour-status-check error
 * layout as typed fields. Inflating goes through bind, which looks up the four children in order.
 * It gives up at the first one that is absent and raises an exception naming it; otherwise it
 * wraps them together with the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SceneDirectaccessTourStatusCheckErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Button safetyTipsLink;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, after each of the four lookups has returned a view.
   */
  private SceneDirectaccessTourStatusCheckErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button retryButton, @NonNull Button safetyTipsLink,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.retryButton = retryButton;
    this.safetyTipsLink = safetyTipsLink;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneDirectaccessTourStatusCheckErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneDirectaccessTourStatusCheckErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the new root instead of the parent.
    // attachToParent is honoured by the addView call next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scene_directaccess_tour_status_check_error, parent, false
        );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneDirectaccessTourStatusCheckErrorBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Because id is reassigned before every lookup, a break leaves the failing ID in it. If
      // close_button and retry_button resolve but safety_tips_link does not, the message names
      // safety_tips_link.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.safety_tips_link;
      Button safetyTipsLink = ViewBindings.findChildViewById(rootView, id);
      if (safetyTipsLink == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new SceneDirectaccessTourStatusCheckErrorBinding((ConstraintLayout) rootView,
          closeButton, retryButton, safetyTipsLink, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
