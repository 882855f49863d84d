/*
 * Wraps the favorites_page_edit_shortlist_dialog layout: a LinearLayout root and one Button found
 * by the ID edit_shortlist_button. Both inflate overloads end in bind. bind either returns a
 * binding with the button set or throws, naming the missing ID.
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

public final class FavoritesPageEditShortlistDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editShortlistButton;

  private FavoritesPageEditShortlistDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button editShortlistButton) {
    this.rootView = rootView;
    this.editShortlistButton = editShortlistButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesPageEditShortlistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesPageEditShortlistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here; attaching is a separate addView call, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.favorites_page_edit_shortlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesPageEditShortlistDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id names the view that was not found.
    int id;
    // With a single lookup, the only break leaves id at R.id.edit_shortlist_button.
    missingId: {
      id = R.id.edit_shortlist_button;
      Button editShortlistButton = ViewBindings.findChildViewById(rootView, id);
      if (editShortlistButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout, even though the
      // button lookup has already succeeded.
      return new FavoritesPageEditShortlistDialogBinding((LinearLayout) rootView,
          editShortlistButton);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
