/*
 * Describes the one navigation action out of the data-keys screen: toFFEditFragment wraps a
 * required FFTemplateInfo in a ToFFEditFragment, which reports R.id.toFFEditFragment as its action
 * and packs the template into a Bundle under "ffTemplateInfo". That key and encoding are what
 * FFEditFragmentArgs.fromBundle reads, so the receiving screen can rebuild the template from
 * getArguments.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;
import com.garraro.android.core.feature.fastforms.debugmenu.models.FFTemplateInfo;

import java.io.Serializable;
import java.util.HashMap;

public class FFDataKeysFragmentDirections {
  /**
   * Holds only the static factory, so the private constructor keeps it from being instantiated.
   */
  private FFDataKeysFragmentDirections() {
  }

  @NonNull
  public static ToFFEditFragment toFFEditFragment(@NonNull FFTemplateInfo ffTemplateInfo) {
    return new ToFFEditFragment(ffTemplateInfo);
  }

  public static class ToFFEditFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToFFEditFragment(@NonNull FFTemplateInfo ffTemplateInfo) {
      if (ffTemplateInfo == null) {
        throw new IllegalArgumentException("Argument \"ffTemplateInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ffTemplateInfo", ffTemplateInfo);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToFFEditFragment setFfTemplateInfo(@NonNull FFTemplateInfo ffTemplateInfo) {
      if (ffTemplateInfo == null) {
        throw new IllegalArgumentException("Argument \"ffTemplateInfo\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the stored template and returns the same object, so a caller can adjust an
      // action before navigating with it.
      this.arguments.put("ffTemplateInfo", ffTemplateInfo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("ffTemplateInfo")) {
        FFTemplateInfo ffTemplateInfo = (FFTemplateInfo) arguments.get("ffTemplateInfo");
        // Only a null value could take the Parcelable branch regardless of type, and the
        // constructor and setter both refuse null, so in practice the declared type alone picks
        // the branch.
        if (Parcelable.class.isAssignableFrom(FFTemplateInfo.class) || ffTemplateInfo == null) {
          __outBundle.putParcelable("ffTemplateInfo", (Parcelable) Parcelable.class.cast(ffTemplateInfo));
        } else if (Serializable.class.isAssignableFrom(FFTemplateInfo.class)) {
          __outBundle.putSerializable("ffTemplateInfo", (Serializable) Serializable.class.cast(ffTemplateInfo));
        } else {
          throw new UnsupportedOperationException(FFTemplateInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource ID of the navigation action; equals and hashCode include it together with the
      // template.
      return R.id.toFFEditFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FFTemplateInfo getFfTemplateInfo() {
      return (FFTemplateInfo) arguments.get("ffTemplateInfo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFFEditFragment that = (ToFFEditFragment) object;
      if (arguments.containsKey("ffTemplateInfo") != that.arguments.containsKey("ffTemplateInfo")) {
        return false;
      }
      if (getFfTemplateInfo() != null ? !getFfTemplateInfo().equals(that.getFfTemplateInfo()) : that.getFfTemplateInfo() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFfTemplateInfo() != null ? getFfTemplateInfo().hashCode() : 0);
      // For template hash h and action ID a this gives (31 + h) * 31 + a; with h = 7 and an action
      // ID of 100 that is 38 * 31 + 100 = 1278.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToFFEditFragment(actionId=" + getActionId() + "){"
          + "ffTemplateInfo=" + getFfTemplateInfo()
          + "}";
    }
  }
}
