/*
 * Binds the item_ldp_video_open_house_header layout. It has a title and subtitle, a live-now dot,
 * a live-now pill with its text, and a new pill, all under a ConstraintLayout root. The root is
 * exposed a second time as videoOpenHouseHeaderContainer. inflate builds the layout and passes the
 * root to bind. bind resolves the six children by id and returns a holder only when all six are
 * found. getRoot returns the same root the container field holds.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;

public final class ItemLdpVideoOpenHouseHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ldpVideoOpenHouseHeaderSubtitle;

  @NonNull
  public final TextView ldpVideoOpenHouseHeaderTitle;

  @NonNull
  public final ImageView ldpVideoOpenHouseLiveNowDot;

  /**
   * The pill is a ConstraintLayout found by its own id, separate from the root container.
   */
  @NonNull
  public final ConstraintLayout ldpVideoOpenHouseLiveNowPill;

  @NonNull
  public final TextView ldpVideoOpenHouseLiveNowPillText;

  @NonNull
  public final TextView ldpVideoOpenHouseNewPill;

  /**
   * Not looked up by id. bind fills it with the root itself, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout videoOpenHouseHeaderContainer;

  /**
   * Private; bind is the only caller and passes it six found children plus the root twice.
   */
  private ItemLdpVideoOpenHouseHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ldpVideoOpenHouseHeaderSubtitle,
      @NonNull TextView ldpVideoOpenHouseHeaderTitle,
      @NonNull ImageView ldpVideoOpenHouseLiveNowDot,
      @NonNull ConstraintLayout ldpVideoOpenHouseLiveNowPill,
      @NonNull TextView ldpVideoOpenHouseLiveNowPillText,
      @NonNull TextView ldpVideoOpenHouseNewPill,
      @NonNull ConstraintLayout videoOpenHouseHeaderContainer) {
    this.rootView = rootView;
    this.ldpVideoOpenHouseHeaderSubtitle = ldpVideoOpenHouseHeaderSubtitle;
    this.ldpVideoOpenHouseHeaderTitle = ldpVideoOpenHouseHeaderTitle;
    this.ldpVideoOpenHouseLiveNowDot = ldpVideoOpenHouseLiveNowDot;
    this.ldpVideoOpenHouseLiveNowPill = ldpVideoOpenHouseLiveNowPill;
    this.ldpVideoOpenHouseLiveNowPillText = ldpVideoOpenHouseLiveNowPillText;
    this.ldpVideoOpenHouseNewPill = ldpVideoOpenHouseNewPill;
    this.videoOpenHouseHeaderContainer = videoOpenHouseHeaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdpVideoOpenHouseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdpVideoOpenHouseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the root's layout params be built for it while false keeps it detached. The
    // manual addView below runs only for attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ldp_video_open_house_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdpVideoOpenHouseHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups, in the order subtitle, title, live-now dot, live-now pill, pill text, new pill,
    // stopping at the first miss. For example, if only the new pill is absent, five lookups
    // succeed and the sixth exits with the new pill's id.
    missingId: {
      id = R.id.ldp_video_open_house_header_subtitle;
      TextView ldpVideoOpenHouseHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ldpVideoOpenHouseHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.ldp_video_open_house_header_title;
      TextView ldpVideoOpenHouseHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (ldpVideoOpenHouseHeaderTitle == null) {
        break missingId;
      }

      id = R.id.ldp_video_open_house_live_now_dot;
      ImageView ldpVideoOpenHouseLiveNowDot = ViewBindings.findChildViewById(rootView, id);
      if (ldpVideoOpenHouseLiveNowDot == null) {
        break missingId;
      }

      id = R.id.ldp_video_open_house_live_now_pill;
      // A view with this id that is not a ConstraintLayout throws ClassCastException instead of
      // being reported missing.
      ConstraintLayout ldpVideoOpenHouseLiveNowPill = ViewBindings.findChildViewById(rootView, id);
      if (ldpVideoOpenHouseLiveNowPill == null) {
        break missingId;
      }

      id = R.id.ldp_video_open_house_live_now_pill_text;
      TextView ldpVideoOpenHouseLiveNowPillText = ViewBindings.findChildViewById(rootView, id);
      if (ldpVideoOpenHouseLiveNowPillText == null) {
        break missingId;
      }

      id = R.id.ldp_video_open_house_new_pill;
      TextView ldpVideoOpenHouseNewPill = ViewBindings.findChildViewById(rootView, id);
      if (ldpVideoOpenHouseNewPill == null) {
        break missingId;
      }

      // Reuses the root as the container; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout videoOpenHouseHeaderContainer = (ConstraintLayout) rootView;

      return new ItemLdpVideoOpenHouseHeaderBinding((ConstraintLayout) rootView,
          ldpVideoOpenHouseHeaderSubtitle, ldpVideoOpenHouseHeaderTitle, ldpVideoOpenHouseLiveNowDot,
          ldpVideoOpenHouseLiveNowPill, ldpVideoOpenHouseLiveNowPillText, ldpVideoOpenHouseNewPill,
          videoOpenHouseHeaderContainer);
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
