/*
 * Wraps the core module's notification_setting_item_toggle layout, a title TextView and a Switch
 * under a LinearLayout root. Inflation and binding of existing views both go through bind, which
 * looks up title_text and then toggle and fails on the first one absent.
 */
package com.garraro.android.databinding;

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

public final class NotificationSettingItemToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * The view behind the toggle id must be a Switch. findChildViewById is generic, so a view of
   * another type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Switch toggle;

  private NotificationSettingItemToggleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull Switch toggle) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingItemToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingItemToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and the optional addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_setting_item_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingItemToggleBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the shared error below, reporting the last looked-up id.
    int id;
    // If title_text is missing, the error names title_text and toggle is never looked up.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toggle;
      Switch toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new NotificationSettingItemToggleBinding((LinearLayout) rootView, titleText, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
