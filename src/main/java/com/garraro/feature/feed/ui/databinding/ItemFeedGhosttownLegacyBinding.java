/*
 * Binds the item_feed_ghosttown_legacy layout to a holder of its ConstraintLayout root, an image
 * view, two text views and a Button. It looks up the same four ids with the same types as
 * ItemFeedGhosttownBinding, but against its own layout. Both inflate overloads funnel into bind,
 * which either returns the filled holder or throws a NullPointerException carrying the resource
 * name of the first id it could not find.
 */
package com.garraro.feature.feed.ui.databinding;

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

import com.garraro.feature.feed.ui.R;

public final class ItemFeedGhosttownLegacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ghostTownImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button searchCta;

  @NonNull
  public final TextView title;

  private ItemFeedGhosttownLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ghostTownImage, @NonNull TextView message, @NonNull Button searchCta,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ghostTownImage = ghostTownImage;
    this.message = message;
    this.searchCta = searchCta;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedGhosttownLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedGhosttownLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root instead of the
    // parent; attaching separately keeps bind working on that root, and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_ghosttown_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedGhosttownLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss, so only one missing id is reported per call even if several
    // views are absent.
    missingId: {
      id = R.id.ghostTownImage;
      ImageView ghostTownImage = ViewBindings.findChildViewById(rootView, id);
      if (ghostTownImage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.searchCta;
      Button searchCta = ViewBindings.findChildViewById(rootView, id);
      if (searchCta == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemFeedGhosttownLegacyBinding((ConstraintLayout) rootView, ghostTownImage,
          message, searchCta, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
