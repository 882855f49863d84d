/*
 * Binds the fragment_directaccess_unlock_smartlock layout, whose root is a SceneLayout. The root
 * is also exposed as unlockSheet. inflate builds the layout and passes it to bind. bind looks up
 * no children, so it cannot fail on a missing view.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;
import com.garraro.android.core.view.scene.SceneLayout;

public final class FragmentDirectaccessUnlockSmartlockBinding implements ViewBinding {
  @NonNull
  private final SceneLayout rootView;

  /**
   * Refers to the same object as rootView. Changes made through either field affect the same view.
   */
  @NonNull
  public final SceneLayout unlockSheet;

  private FragmentDirectaccessUnlockSmartlockBinding(@NonNull SceneLayout rootView,
      @NonNull SceneLayout unlockSheet) {
    this.rootView = rootView;
    this.unlockSheet = unlockSheet;
  }

  @Override
  @NonNull
  public SceneLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectaccessUnlockSmartlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectaccessUnlockSmartlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_directaccess_unlock_smartlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectaccessUnlockSmartlockBinding bind(@NonNull View rootView) {
    // Checks null explicitly, because no child lookup would otherwise reach the root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the unlock sheet. A root that is not a SceneLayout throws
    // ClassCastException.
    SceneLayout unlockSheet = (SceneLayout) rootView;

    return new FragmentDirectaccessUnlockSmartlockBinding((SceneLayout) rootView, unlockSheet);
  }
}
