/*
 * Wraps the app_onboarding_bp layout. It holds the header with back and close buttons and title
 * text, a fragment container, and a footer with next button, skip and homes text. inflate loads
 * the layout, optionally attaches it, and hands the root to bind. bind finds nine child views by
 * id in a fixed order and stops at the first absent one, throwing a NullPointerException that
 * names it. The container field is the root itself rather than a looked-up child.
 */
package com.garraro.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.onboarding.R;

public final class AppOnboardingBpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton appOnboardingBackButton;

  @NonNull
  public final ImageButton appOnboardingCloseButton;

  /**
   * Same object as rootView and as getRoot(); bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout appOnboardingContainerBp;

  @NonNull
  public final ConstraintLayout appOnboardingFooter;

  @NonNull
  public final ConstraintLayout appOnboardingHeaderBp;

  @NonNull
  public final TextView appOnboardingHeaderText;

  @NonNull
  public final TextView appOnboardingHomesText;

  /**
   * Exposed so callers can reach the fragment container view; this binding itself only stores the
   * reference.
   */
  @NonNull
  public final FragmentContainerView appOnboardingNavHostFragment;

  @NonNull
  public final Button appOnboardingNextButton;

  @NonNull
  public final TextView appOnboardingSkip;

  /**
   * The parameter order must match the argument order in bind's constructor call. Several
   * parameters share a type, such as the two ImageButtons, two ConstraintLayouts and three
   * TextViews, so a swap there would still compile and silently mix up views.
   */
  private AppOnboardingBpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton appOnboardingBackButton,
      @NonNull ImageButton appOnboardingCloseButton,
      @NonNull ConstraintLayout appOnboardingContainerBp,
      @NonNull ConstraintLayout appOnboardingFooter,
      @NonNull ConstraintLayout appOnboardingHeaderBp,
      @NonNull TextView appOnboardingHeaderText, @NonNull TextView appOnboardingHomesText,
      @NonNull FragmentContainerView appOnboardingNavHostFragment,
      @NonNull Button appOnboardingNextButton, @NonNull TextView appOnboardingSkip) {
    this.rootView = rootView;
    this.appOnboardingBackButton = appOnboardingBackButton;
    this.appOnboardingCloseButton = appOnboardingCloseButton;
    this.appOnboardingContainerBp = appOnboardingContainerBp;
    this.appOnboardingFooter = appOnboardingFooter;
    this.appOnboardingHeaderBp = appOnboardingHeaderBp;
    this.appOnboardingHeaderText = appOnboardingHeaderText;
    this.appOnboardingHomesText = appOnboardingHomesText;
    this.appOnboardingNavHostFragment = appOnboardingNavHostFragment;
    this.appOnboardingNextButton = appOnboardingNextButton;
    this.appOnboardingSkip = appOnboardingSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOnboardingBpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving layout params to whoever adds the view
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOnboardingBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches through addView only when asked. The parent still lends its
    // layout params, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.app_onboarding_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOnboardingBpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was missing, and views after it are never searched.
    missingId: {
      id = R.id.app_onboarding_back_button;
      ImageButton appOnboardingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingBackButton == null) {
        break missingId;
      }

      id = R.id.app_onboarding_close_button;
      ImageButton appOnboardingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingCloseButton == null) {
        break missingId;
      }

      // The cast needs no id check and does not change id. It throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout appOnboardingContainerBp = (ConstraintLayout) rootView;

      // The footer and header are ConstraintLayouts found by id. Their type comes from the
      // variable's declared type, so a view of another type under these ids would fail with a
      // ClassCastException.
      id = R.id.app_onboarding_footer;
      ConstraintLayout appOnboardingFooter = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingFooter == null) {
        break missingId;
      }

      id = R.id.app_onboarding_header_bp;
      ConstraintLayout appOnboardingHeaderBp = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingHeaderBp == null) {
        break missingId;
      }

      id = R.id.app_onboarding_header_text;
      TextView appOnboardingHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingHeaderText == null) {
        break missingId;
      }

      id = R.id.app_onboarding_homes_text;
      TextView appOnboardingHomesText = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingHomesText == null) {
        break missingId;
      }

      // The fragment container must exist in the inflated tree. A layout variant without it fails
      // here, before the next and skip lookups run.
      id = R.id.app_onboarding_nav_host_fragment;
      FragmentContainerView appOnboardingNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingNavHostFragment == null) {
        break missingId;
      }

      id = R.id.app_onboarding_next_button;
      Button appOnboardingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingNextButton == null) {
        break missingId;
      }

      id = R.id.app_onboarding_skip;
      TextView appOnboardingSkip = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingSkip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast again because the
      // constructor takes it as rootView separately from the container field.
      return new AppOnboardingBpBinding((ConstraintLayout) rootView, appOnboardingBackButton, appOnboardingCloseButton, appOnboardingContainerBp, appOnboardingFooter, appOnboardingHeaderBp, appOnboardingHeaderText, appOnboardingHomesText, appOnboardingNavHostFragment, appOnboardingNextButton, appOnboardingSkip);
    }
    // Builds the message from the resource name of the last id tried, so it names the entry rather
    // than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
