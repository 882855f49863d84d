/*
 * Gives typed access to the post-tour survey layout, whose one required child is a
 * FragmentContainerView. inflate creates the layout and passes its root to bind. bind finds that
 * child by ID and returns an instance, or throws naming the child when it is absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DaPostTourSurveyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding looks up.
   */
  @NonNull
  public final FragmentContainerView daNavHost;

  private DaPostTourSurveyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView daNavHost) {
    this.rootView = rootView;
    this.daNavHost = daNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaPostTourSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaPostTourSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. Attaching happens below only when
    // attachToParent is true, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.da_post_tour_survey_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaPostTourSurveyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.da_nav_host;
      FragmentContainerView daNavHost = ViewBindings.findChildViewById(rootView, id);
      if (daNavHost == null) {
        break missingId;
      }

      // With one lookup, id is always da_nav_host if the block is left early. The root itself must
      // be a ConstraintLayout for this cast.
      return new DaPostTourSurveyLayoutBinding((ConstraintLayout) rootView, daNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
