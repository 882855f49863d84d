/*
 * Binds notification_setting_item_toggle_description, a row with a title, a detail text and a
 * Switch, to a holder whose root is a LinearLayout. bind looks up the three children in the order
 * detail_text, title_text, toggle_text and throws a NullPointerException naming the first one
 * missing. The inflate overloads create the tree from the layout and always end in bind.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class NotificationSettingItemToggleDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView titleText;

  /**
   * A Switch, not a TextView; bind fails with ClassCastException if toggle_text resolves to a view
   * that is not a Switch.
   */
  @NonNull
  public final Switch toggleText;

  private NotificationSettingItemToggleDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailText, @NonNull TextView titleText, @NonNull Switch toggleText) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.titleText = titleText;
    this.toggleText = toggleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingItemToggleDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingItemToggleDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent layout params apply to the root.
    // Attaching happens only through addView when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.notification_setting_item_toggle_description, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingItemToggleDescriptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the shared error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toggle_text;
      Switch toggleText = ViewBindings.findChildViewById(rootView, id);
      if (toggleText == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root must be a LinearLayout or this
      // cast throws.
      return new NotificationSettingItemToggleDescriptionBinding((LinearLayout) rootView,
          detailText, titleText, toggleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
