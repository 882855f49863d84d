/*
 * Wraps the notification_type_list_item_rental layout as nothing more than its LinearLayout root.
 * Both inflate paths end in bind, which rejects null, casts the root and returns.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.R;

public final class NotificationTypeListItemRentalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the root view. No children are bound for this layout.
   */
  private NotificationTypeListItemRentalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTypeListItemRentalBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTypeListItemRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params. Attaching is left to the
    // addView call below, which fails if parent is null.
    View root = inflater.inflate(R.layout.notification_type_list_item_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTypeListItemRentalBinding bind(@NonNull View rootView) {
    // A null root is reported as "rootView" instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top view to be a LinearLayout.
    return new NotificationTypeListItemRentalBinding((LinearLayout) rootView);
  }
}
