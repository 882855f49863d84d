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

/**
 * Holds the four children of item_feed_ghosttown, with the layout's ConstraintLayout root kept for
 * getRoot.
 */
public final class ItemFeedGhosttownBinding implements ViewBinding {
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

  private ItemFeedGhosttownBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFeedGhosttownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides later where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedGhosttownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout root that bind expects;
    // parent, when given, only supplies layout params until addView attaches the root, and addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_ghosttown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedGhosttownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives one shared failure exit: each lookup stores its id first, so the
    // throw reports the view that was actually missing, checked in the order image, message,
    // searchCta, title.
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new ItemFeedGhosttownBinding((ConstraintLayout) rootView, ghostTownImage, message,
          searchCta, title);
    }
    // Builds the exception text from the resource name of the id that failed, not from its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
