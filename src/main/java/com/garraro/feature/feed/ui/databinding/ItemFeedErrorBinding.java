/*
 * Gives typed access to the item_feed_error layout: a ConstraintLayout root with an image, two
 * text views and a Button. Both inflate overloads inflate the layout and pass the result to bind.
 * bind resolves the four children by id in a fixed order and either returns a holder of them or
 * throws a NullPointerException naming the first missing id. The constructor is private, so
 * instances only come from bind.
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

public final class ItemFeedErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ghostTownImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button retryCta;

  @NonNull
  public final TextView title;

  private ItemFeedErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ghostTownImage, @NonNull TextView message, @NonNull Button retryCta,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ghostTownImage = ghostTownImage;
    this.message = message;
    this.retryCta = retryCta;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root carries no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself; attaching is done by
    // hand below, so a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_feed_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps straight to the throw; since lookups go image, message,
    // retryCta, title, a layout missing both message and title reports message.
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

      id = R.id.retryCta;
      Button retryCta = ViewBindings.findChildViewById(rootView, id);
      if (retryCta == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is handed a view that is not a
      // ConstraintLayout.
      return new ItemFeedErrorBinding((ConstraintLayout) rootView, ghostTownImage, message,
          retryCta, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
