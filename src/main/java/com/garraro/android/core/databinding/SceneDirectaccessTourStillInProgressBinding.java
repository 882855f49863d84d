/*
 * Binds the tour-still-in-progress screen: title, body text, hero image, close button, and the
 * got-it and already-left controls. The root comes from inflate or from a view the caller
 * supplies. bind resolves six children in a fixed order and builds the binding only when all six
 * exist; otherwise it throws, naming the first missing ID. The fields are final and set once, so a
 * binding keeps pointing at the same views for its whole life.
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

public final class SceneDirectaccessTourStillInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button alreadyLeftLink;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final ImageView homeHeroShot;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, passing six views it has checked for null.
   */
  private SceneDirectaccessTourStillInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button alreadyLeftLink, @NonNull TextView body, @NonNull ImageView closeButton,
      @NonNull Button gotItButton, @NonNull ImageView homeHeroShot, @NonNull TextView title) {
    this.rootView = rootView;
    this.alreadyLeftLink = alreadyLeftLink;
    this.body = body;
    this.closeButton = closeButton;
    this.gotItButton = gotItButton;
    this.homeHeroShot = homeHeroShot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneDirectaccessTourStillInProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneDirectaccessTourStillInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the return value is the new root; when a parent is given,
    // the root also picks up that parent's layout parameters.
    View root = inflater.inflate(R.layout.scene_directaccess_tour_still_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneDirectaccessTourStillInProgressBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id tracks the current lookup. If already_left_link, body and close_button exist but
      // got_it_button does not, the break exits with id set to R.id.got_it_button.
      id = R.id.already_left_link;
      Button alreadyLeftLink = ViewBindings.findChildViewById(rootView, id);
      if (alreadyLeftLink == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.home_hero_shot;
      ImageView homeHeroShot = ViewBindings.findChildViewById(rootView, id);
      if (homeHeroShot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SceneDirectaccessTourStillInProgressBinding((ConstraintLayout) rootView,
          alreadyLeftLink, body, closeButton, gotItButton, homeHeroShot, title);
    }
    // Runs only after a break, turning the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
