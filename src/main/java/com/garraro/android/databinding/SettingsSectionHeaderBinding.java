/*
 * Binds the settings_section_header layout, a LinearLayout root around one TextView. inflate
 * creates the tree and hands it to bind, which needs only that text view and throws a
 * NullPointerException naming its id if it is absent.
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

import com.garraro.android.R;

public final class SettingsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingSectionHeaderText;

  private SettingsSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingSectionHeaderText) {
    this.rootView = rootView;
    this.settingSectionHeaderText = settingSectionHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below runs only for attachToParent true, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.settings_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSectionHeaderBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: a failed lookup goes straight into
    // the throw below, naming setting_section_header_text.
    int id = R.id.setting_section_header_text;
    TextView settingSectionHeaderText = ViewBindings.findChildViewById(rootView, id);
    if (settingSectionHeaderText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the lookup, so a missing text view is reported even when the root is
    // not a LinearLayout.
    return new SettingsSectionHeaderBinding((LinearLayout) rootView, settingSectionHeaderText);
  }
}
