/*
 * Wraps the app_onboarding_location layout. A ConstraintLayout root holds a title, a
 * current-location row with icon and text, a divider built from two lines around an "or" text, and
 * a MultiRegionSearchBarView. inflate loads the layout, attaches it on request, and hands the root
 * to bind. bind looks up eight children by id in a fixed order, casts the root for the layout
 * field, and throws a NullPointerException naming the first missing id.
 */
package com.garraro.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.view.MultiRegionSearchBarView;
import com.garraro.feature.onboarding.R;

public final class AppOnboardingLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appOnboardPriceTitle;

  @NonNull
  public final ImageView appOnboardingCurrentLocationIcon;

  @NonNull
  public final ConstraintLayout appOnboardingCurrentLocationLayout;

  @NonNull
  public final TextView appOnboardingCurrentLocationText;

  @NonNull
  public final ConstraintLayout appOnboardingLocationDivider;

  @NonNull
  public final MultiRegionSearchBarView appOnboardingLocationSearchBar;

  /**
   * Declared as a plain View, so any view type under this id binds. The same applies to rightLine.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final TextView orText;

  @NonNull
  public final View rightLine;


  /**
   * The same object as rootView and getRoot(), obtained by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout appOnboardingLocationLayout;
  /**
   * The parameter order differs from the field declaration order: the layout parameter sits
   * between the divider and the search bar. bind passes its arguments in this parameter order, so
   * editing either side means keeping them aligned. Neighbouring ConstraintLayout and TextView
   * parameters would accept a swap without a compile error.
   */
  private AppOnboardingLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appOnboardPriceTitle,
      @NonNull ImageView appOnboardingCurrentLocationIcon,
      @NonNull ConstraintLayout appOnboardingCurrentLocationLayout,
      @NonNull TextView appOnboardingCurrentLocationText,
      @NonNull ConstraintLayout appOnboardingLocationDivider,
      @NonNull ConstraintLayout appOnboardingLocationLayout,
      @NonNull MultiRegionSearchBarView appOnboardingLocationSearchBar, @NonNull View leftLine,
      @NonNull TextView orText, @NonNull View rightLine) {
    this.rootView = rootView;
    this.appOnboardPriceTitle = appOnboardPriceTitle;
    this.appOnboardingCurrentLocationIcon = appOnboardingCurrentLocationIcon;
    this.appOnboardingCurrentLocationLayout = appOnboardingCurrentLocationLayout;
    this.appOnboardingCurrentLocationText = appOnboardingCurrentLocationText;
    this.appOnboardingLocationDivider = appOnboardingLocationDivider;
    this.appOnboardingLocationLayout = appOnboardingLocationLayout;
    this.appOnboardingLocationSearchBar = appOnboardingLocationSearchBar;
    this.leftLine = leftLine;
    this.orText = orText;
    this.rightLine = rightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOnboardingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOnboardingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the view manually. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_onboarding_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOnboardingLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The first lookup that returns null breaks out, and id still holds that lookup's id. The
    // lookups after it are skipped, so only one missing view is ever reported.
    missingId: {
      id = R.id.app_onboard_price_title;
      TextView appOnboardPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardPriceTitle == null) {
        break missingId;
      }

      id = R.id.app_onboarding_current_location_icon;
      ImageView appOnboardingCurrentLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingCurrentLocationIcon == null) {
        break missingId;
      }

      id = R.id.app_onboarding_current_location_layout;
      ConstraintLayout appOnboardingCurrentLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingCurrentLocationLayout == null) {
        break missingId;
      }

      id = R.id.app_onboarding_current_location_text;
      TextView appOnboardingCurrentLocationText = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingCurrentLocationText == null) {
        break missingId;
      }

      id = R.id.app_onboarding_location_divider;
      // The divider is looked up as a ConstraintLayout. The container of the two lines and the
      // "or" text must be that type in the layout.
      ConstraintLayout appOnboardingLocationDivider = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingLocationDivider == null) {
        break missingId;
      }

      // This step needs no id and leaves id unchanged. It throws ClassCastException if the root
      // element is not a ConstraintLayout.
      ConstraintLayout appOnboardingLocationLayout = (ConstraintLayout) rootView;

      id = R.id.app_onboarding_location_search_bar;
      // The search bar is a custom view class. It must be the type declared for this id in the
      // layout, or the assignment fails with a ClassCastException.
      MultiRegionSearchBarView appOnboardingLocationSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingLocationSearchBar == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is passed twice, once as rootView
      // and once as appOnboardingLocationLayout.
      return new AppOnboardingLocationBinding((ConstraintLayout) rootView, appOnboardPriceTitle, appOnboardingCurrentLocationIcon, appOnboardingCurrentLocationLayout, appOnboardingCurrentLocationText, appOnboardingLocationDivider, appOnboardingLocationLayout, appOnboardingLocationSearchBar, leftLine, orText, rightLine);
    }
    // getResourceName converts the failing id into package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
