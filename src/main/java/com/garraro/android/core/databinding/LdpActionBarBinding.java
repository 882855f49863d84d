/*
 * Holds typed references to the views of the ldp_action_bar layout so callers reach its buttons
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind,
 * and bind can also be called on a view inflated elsewhere. bind looks up each required child by
 * id, casts the root to LinearLayout and returns an immutable holder. A holder is built only when
 * every required child is found; otherwise bind throws an exception naming the first missing id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.ProgressButton;

public final class LdpActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ldpActionBarAddPhotos;

  @NonNull
  public final ProgressButton ldpActionBarAddPhotosProgress;

  @NonNull
  public final Button ldpActionBarEditFacts;

  @NonNull
  public final Button ldpActionBarFavorite;

  @NonNull
  public final LinearLayout ldpActionBarLayout;

  @NonNull
  public final Button ldpActionBarShare;

  @NonNull
  public final Button ldpActionBarXout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LdpActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull Button ldpActionBarAddPhotos, @NonNull ProgressButton ldpActionBarAddPhotosProgress,
      @NonNull Button ldpActionBarEditFacts, @NonNull Button ldpActionBarFavorite,
      @NonNull LinearLayout ldpActionBarLayout, @NonNull Button ldpActionBarShare,
      @NonNull Button ldpActionBarXout) {
    this.rootView = rootView;
    this.ldpActionBarAddPhotos = ldpActionBarAddPhotos;
    this.ldpActionBarAddPhotosProgress = ldpActionBarAddPhotosProgress;
    this.ldpActionBarEditFacts = ldpActionBarEditFacts;
    this.ldpActionBarFavorite = ldpActionBarFavorite;
    this.ldpActionBarLayout = ldpActionBarLayout;
    this.ldpActionBarShare = ldpActionBarShare;
    this.ldpActionBarXout = ldpActionBarXout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards still lets the parent
    // supply layout parameters, and the method returns the inflated root rather than the parent.
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.ldp_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpActionBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // Reaching the return at the end of this labeled block means every lookup succeeded. Any break
    // skips that return and falls to the error path below, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.ldp_action_bar_add_photos;
      // findChildViewById searches the views below rootView and returns null when nothing matches.
      // Its generic result is assigned to Button without an explicit cast.
      Button ldpActionBarAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (ldpActionBarAddPhotos == null) {
        break missingId;
      }

      id = R.id.ldp_action_bar_add_photos_progress;
      ProgressButton ldpActionBarAddPhotosProgress = ViewBindings.findChildViewById(rootView, id);
      if (ldpActionBarAddPhotosProgress == null) {
        break missingId;
      }

      id = R.id.ldp_action_bar_edit_facts;
      Button ldpActionBarEditFacts = ViewBindings.findChildViewById(rootView, id);
      if (ldpActionBarEditFacts == null) {
        break missingId;
      }

      id = R.id.ldp_action_bar_favorite;
      Button ldpActionBarFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ldpActionBarFavorite == null) {
        break missingId;
      }

      // The root itself carries this id, and the child search does not match the root, so the view
      // is taken by casting. A root that is not a LinearLayout fails here with ClassCastException
      // rather than with the missing-view message.
      LinearLayout ldpActionBarLayout = (LinearLayout) rootView;

      id = R.id.ldp_action_bar_share;
      Button ldpActionBarShare = ViewBindings.findChildViewById(rootView, id);
      if (ldpActionBarShare == null) {
        break missingId;
      }

      id = R.id.ldp_action_bar_xout;
      Button ldpActionBarXout = ViewBindings.findChildViewById(rootView, id);
      if (ldpActionBarXout == null) {
        break missingId;
      }

      return new LdpActionBarBinding((LinearLayout) rootView, ldpActionBarAddPhotos,
          ldpActionBarAddPhotosProgress, ldpActionBarEditFacts, ldpActionBarFavorite,
          ldpActionBarLayout, ldpActionBarShare, ldpActionBarXout);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, so the
    // message says which view is absent; the exception type is NullPointerException although
    // nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
