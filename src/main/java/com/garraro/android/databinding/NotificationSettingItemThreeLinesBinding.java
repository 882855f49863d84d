/*
 * Wraps the notification_setting_item_three_lines layout, which comes from the core module's
 * resources, as a title TextView and two detail TextViews under a LinearLayout root. Both inflate
 * methods end in bind, so a view that was inflated elsewhere can be wrapped the same way. A
 * binding is only returned once all three children have been found.
 */
package com.garraro.android.databinding;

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

public final class NotificationSettingItemThreeLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public view fields, this is set once by the constructor and is never null,
   * because bind returns nothing when a child is missing.
   */
  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView titleText;

  private NotificationSettingItemThreeLinesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailText1, @NonNull TextView detailText2, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingItemThreeLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingItemThreeLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.notification_setting_item_three_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingItemThreeLinesBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the shared error below, reporting the last looked-up id.
    int id;
    // The ids are tried in the order detail_text1, detail_text2, title_text. For example, if
    // detail_text1 exists but detail_text2 does not, id still holds detail_text2 when the block is
    // left, and that name is reported.
    missingId: {
      id = R.id.detail_text1;
      TextView detailText1 = ViewBindings.findChildViewById(rootView, id);
      if (detailText1 == null) {
        break missingId;
      }

      id = R.id.detail_text2;
      TextView detailText2 = ViewBindings.findChildViewById(rootView, id);
      if (detailText2 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new NotificationSettingItemThreeLinesBinding((LinearLayout) rootView, detailText1,
          detailText2, titleText);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
