/*
 * Holds typed references to the views of the cluster_config_fragment layout: a LinearLayout root
 * with six TextView labels and six SeekBar controls. Callers get an instance from inflate, which
 * inflates the layout and passes the new root to bind, or from bind directly on a view that is
 * already inflated. bind resolves every child by id before it constructs the object, so any
 * instance it returns has all twelve fields set. The fields are final and are never reassigned.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ClusterConfigFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface's return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fingerSizeTv;

  @NonNull
  public final TextView latqTv;

  @NonNull
  public final TextView longqTv;

  @NonNull
  public final TextView maxMarkersTv;

  @NonNull
  public final TextView maxZoomLevelTv;

  @NonNull
  public final TextView minMarkersTv;

  /**
   * Each SeekBar field pairs by name with one of the TextView fields above, but nothing in this
   * class links them, so updating a label from a bar's progress is left to the caller.
   */
  @NonNull
  public final SeekBar seekBarFingerSize;

  @NonNull
  public final SeekBar seekBarLatq;

  @NonNull
  public final SeekBar seekBarLongq;

  @NonNull
  public final SeekBar seekBarMaxMarkers;

  @NonNull
  public final SeekBar seekBarMaxZoomLevel;

  @NonNull
  public final SeekBar seekBarMinMarkers;

  private ClusterConfigFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fingerSizeTv, @NonNull TextView latqTv, @NonNull TextView longqTv,
      @NonNull TextView maxMarkersTv, @NonNull TextView maxZoomLevelTv,
      @NonNull TextView minMarkersTv, @NonNull SeekBar seekBarFingerSize,
      @NonNull SeekBar seekBarLatq, @NonNull SeekBar seekBarLongq, @NonNull SeekBar seekBarMaxMarkers,
      @NonNull SeekBar seekBarMaxZoomLevel, @NonNull SeekBar seekBarMinMarkers) {
    this.rootView = rootView;
    this.fingerSizeTv = fingerSizeTv;
    this.latqTv = latqTv;
    this.longqTv = longqTv;
    this.maxMarkersTv = maxMarkersTv;
    this.maxZoomLevelTv = maxZoomLevelTv;
    this.minMarkersTv = minMarkersTv;
    this.seekBarFingerSize = seekBarFingerSize;
    this.seekBarLatq = seekBarLatq;
    this.seekBarLongq = seekBarLongq;
    this.seekBarMaxMarkers = seekBarMaxMarkers;
    this.seekBarMaxZoomLevel = seekBarMaxZoomLevel;
    this.seekBarMinMarkers = seekBarMinMarkers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClusterConfigFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClusterConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params; the
    // optional attach is done separately below.
    View root = inflater.inflate(R.layout.cluster_config_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClusterConfigFragmentBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on the first missing one, breaks out to report its id.
    int id;
    // The labeled block lets every failed lookup jump to the same error path, with id still
    // holding the id that was being searched.
    missingId: {
      id = R.id.finger_size_tv;
      TextView fingerSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fingerSizeTv == null) {
        break missingId;
      }

      id = R.id.latq_tv;
      TextView latqTv = ViewBindings.findChildViewById(rootView, id);
      if (latqTv == null) {
        break missingId;
      }

      id = R.id.longq_tv;
      TextView longqTv = ViewBindings.findChildViewById(rootView, id);
      if (longqTv == null) {
        break missingId;
      }

      id = R.id.max_markers_tv;
      TextView maxMarkersTv = ViewBindings.findChildViewById(rootView, id);
      if (maxMarkersTv == null) {
        break missingId;
      }

      id = R.id.max_zoom_level_tv;
      TextView maxZoomLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (maxZoomLevelTv == null) {
        break missingId;
      }

      id = R.id.min_markers_tv;
      TextView minMarkersTv = ViewBindings.findChildViewById(rootView, id);
      if (minMarkersTv == null) {
        break missingId;
      }

      id = R.id.seek_bar_finger_size;
      SeekBar seekBarFingerSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarFingerSize == null) {
        break missingId;
      }

      id = R.id.seek_bar_latq;
      SeekBar seekBarLatq = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLatq == null) {
        break missingId;
      }

      id = R.id.seek_bar_longq;
      SeekBar seekBarLongq = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLongq == null) {
        break missingId;
      }

      id = R.id.seek_bar_max_markers;
      SeekBar seekBarMaxMarkers = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMaxMarkers == null) {
        break missingId;
      }

      id = R.id.seek_bar_max_zoom_level;
      SeekBar seekBarMaxZoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMaxZoomLevel == null) {
        break missingId;
      }

      id = R.id.seek_bar_min_markers;
      SeekBar seekBarMinMarkers = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMinMarkers == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast needs the root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ClusterConfigFragmentBinding((LinearLayout) rootView, fingerSizeTv, latqTv,
          longqTv, maxMarkersTv, maxZoomLevelTv, minMarkersTv, seekBarFingerSize, seekBarLatq,
          seekBarLongq, seekBarMaxMarkers, seekBarMaxZoomLevel, seekBarMinMarkers);
    }
    // Example: if finger_size_tv is found but latq_tv is not, the break leaves id equal to
    // R.id.latq_tv, so the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
