/*
 * Binds the ldp_hidden_content layout, which is inflated straight into a parent that then acts as
 * the binding root. inflate adds the layout's children to the parent and calls bind on that
 * parent. bind looks up the sign-in call-to-action text, its label and a lock icon by id, in that
 * order, and throws naming the first id it could not find.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class LdpHiddenContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView hiddenContentSignInCta;

  @NonNull
  public final TextView hiddenContentSignInLabel;

  @NonNull
  public final ImageView tourInsightLockIcon;

  private LdpHiddenContentBinding(@NonNull View rootView,
      @NonNull TextView hiddenContentSignInCta, @NonNull TextView hiddenContentSignInLabel,
      @NonNull ImageView tourInsightLockIcon) {
    this.rootView = rootView;
    this.hiddenContentSignInCta = hiddenContentSignInCta;
    this.hiddenContentSignInLabel = hiddenContentSignInLabel;
    this.tourInsightLockIcon = tourInsightLockIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpHiddenContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at runtime, so this check gives a plain "parent" message
    // before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the returned view is the parent
    // itself and is ignored.
    inflater.inflate(R.layout.ldp_hidden_content, parent);
    return bind(parent);
  }

  @NonNull
  public static LdpHiddenContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.hidden_content_sign_in_cta;
      TextView hiddenContentSignInCta = ViewBindings.findChildViewById(rootView, id);
      if (hiddenContentSignInCta == null) {
        break missingId;
      }

      id = R.id.hidden_content_sign_in_label;
      TextView hiddenContentSignInLabel = ViewBindings.findChildViewById(rootView, id);
      if (hiddenContentSignInLabel == null) {
        break missingId;
      }

      id = R.id.tour_insight_lock_icon;
      ImageView tourInsightLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (tourInsightLockIcon == null) {
        break missingId;
      }

      return new LdpHiddenContentBinding(rootView, hiddenContentSignInCta, hiddenContentSignInLabel,
          tourInsightLockIcon);
    }
    // getResourceName gives the full name of the first id that was not found, with package, type
    // and entry, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
