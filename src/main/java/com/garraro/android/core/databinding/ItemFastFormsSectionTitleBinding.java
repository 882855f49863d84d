/*
 * Wraps the section title layout: a LinearLayout root whose one required child is the title
 * TextView. Either inflate overload builds the view tree and passes it to bind, which confirms the
 * title exists before constructing the object.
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

public final class ItemFastFormsSectionTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  private ItemFastFormsSectionTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastFormsSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment, so the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastFormsSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fast_forms_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastFormsSectionTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleView;
      // The search covers only views under rootView, so a root that is itself the titleView would
      // not match.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemFastFormsSectionTitleBinding((LinearLayout) rootView, titleView);
    }
    // Only reached when titleView is absent, so the message always names titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
