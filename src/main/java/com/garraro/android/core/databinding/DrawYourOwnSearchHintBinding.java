/*
 * Binds the draw_your_own_search_hint resource, a RelativeLayout root with an ImageView icon and a
 * TextView label. bind looks up the icon, takes the root itself as dyosHintLayout, then looks up
 * the label. It throws NullPointerException naming the first missing ID.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DrawYourOwnSearchHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dyosHintIcon;

  /**
   * This is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout dyosHintLayout;

  @NonNull
  public final TextView dyosHintText;

  private DrawYourOwnSearchHintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dyosHintIcon, @NonNull RelativeLayout dyosHintLayout,
      @NonNull TextView dyosHintText) {
    this.rootView = rootView;
    this.dyosHintIcon = dyosHintIcon;
    this.dyosHintLayout = dyosHintLayout;
    this.dyosHintText = dyosHintText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawYourOwnSearchHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawYourOwnSearchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.draw_your_own_search_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawYourOwnSearchHintBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.dyos_hint_icon;
      ImageView dyosHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (dyosHintIcon == null) {
        break missingId;
      }

      // The cast sits between the two lookups. With a root that is not a RelativeLayout and whose
      // icon is present, ClassCastException is thrown before dyos_hint_text is checked, even if
      // that text view is missing.
      RelativeLayout dyosHintLayout = (RelativeLayout) rootView;

      id = R.id.dyos_hint_text;
      TextView dyosHintText = ViewBindings.findChildViewById(rootView, id);
      if (dyosHintText == null) {
        break missingId;
      }

      // Reached only when both children were found, so every field passed in is non-null.
      return new DrawYourOwnSearchHintBinding((RelativeLayout) rootView, dyosHintIcon,
          dyosHintLayout, dyosHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
