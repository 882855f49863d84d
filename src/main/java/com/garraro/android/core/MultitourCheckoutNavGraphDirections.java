/*
 * Packages the arguments and action id for navigating along the toQuestionnaire action. A static
 * factory creates a ToQuestionnaire that stores one required TourCheckoutQuestionnaireConfig in a
 * map keyed by argument name. The navigation controller then reads getActionId and getArguments,
 * and getArguments turns the map into a Bundle. Equality, hashing and toString are all built from
 * the stored config plus the action id, so two directions holding equal configs are
 * interchangeable.
 */
package com.garraro.android.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.garraro.android.core.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig;

import java.io.Serializable;
import java.util.HashMap;

public class MultitourCheckoutNavGraphDirections {
  /**
   * Private, so the class only serves as a holder for the static factory method.
   */
  private MultitourCheckoutNavGraphDirections() {
  }

  /**
   * The null check lives in the constructor, so a null config fails here with
   * IllegalArgumentException before any directions object exists.
   */
  public static ToQuestionnaire toQuestionnaire(TourCheckoutQuestionnaireConfig fastFormsConfig) {
    return new ToQuestionnaire(fastFormsConfig);
  }

  public static class ToQuestionnaire implements NavDirections {
    /**
     * Raw map keyed by argument name. Only "fastFormsConfig" is ever written, and the constructor
     * and the setter both reject null, so the key is present with a non-null value from
     * construction on.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToQuestionnaire(TourCheckoutQuestionnaireConfig fastFormsConfig) {
      if (fastFormsConfig == null) {
        throw new IllegalArgumentException("Argument \"fastFormsConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fastFormsConfig", fastFormsConfig);
    }

    @SuppressWarnings("unchecked")
    public ToQuestionnaire setFastFormsConfig(TourCheckoutQuestionnaireConfig fastFormsConfig) {
      if (fastFormsConfig == null) {
        throw new IllegalArgumentException("Argument \"fastFormsConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fastFormsConfig", fastFormsConfig);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes a caller makes to it never reach the stored
      // map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fastFormsConfig")) {
        TourCheckoutQuestionnaireConfig fastFormsConfig = (TourCheckoutQuestionnaireConfig) arguments.get("fastFormsConfig");
        // The test checks the declared class, not the runtime object. If
        // TourCheckoutQuestionnaireConfig implements Parcelable, the value goes in with
        // putParcelable, and a null value also takes that branch. Otherwise Serializable is tried,
        // and if neither applies the call throws UnsupportedOperationException at navigation time
        // rather than at construction.
        if (Parcelable.class.isAssignableFrom(TourCheckoutQuestionnaireConfig.class) || fastFormsConfig == null) {
          __result.putParcelable("fastFormsConfig", (Parcelable) Parcelable.class.cast(fastFormsConfig));
        } else if (Serializable.class.isAssignableFrom(TourCheckoutQuestionnaireConfig.class)) {
          __result.putSerializable("fastFormsConfig", (Serializable) Serializable.class.cast(fastFormsConfig));
        } else {
          throw new UnsupportedOperationException(TourCheckoutQuestionnaireConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation graph resolves this resource id to the action that leads to the
      // questionnaire destination.
      return R.id.toQuestionnaire;
    }

    @SuppressWarnings("unchecked")
    public TourCheckoutQuestionnaireConfig getFastFormsConfig() {
      return (TourCheckoutQuestionnaireConfig) arguments.get("fastFormsConfig");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToQuestionnaire that = (ToQuestionnaire) object;
      // Compares key presence first, so a missing key and a key mapped to null are not treated as
      // equal.
      if (arguments.containsKey("fastFormsConfig") != that.arguments.containsKey("fastFormsConfig")) {
        return false;
      }
      // Null-safe comparison that relies on the config type's own equals; if that type does not
      // override equals, only the identical instance matches.
      if (getFastFormsConfig() != null ? !getFastFormsConfig().equals(that.getFastFormsConfig()) : that.getFastFormsConfig() != null) {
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
      // Uses the usual 31-multiplier fold. For example, with a null config and an action id of 5,
      // result goes 1, then 31*1+0 = 31, then 31*31+5 = 966.
      result = 31 * result + (getFastFormsConfig() != null ? getFastFormsConfig().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the config's own toString, for example
      // ToQuestionnaire(actionId=5){fastFormsConfig=null}.
      return "ToQuestionnaire(actionId=" + getActionId() + "){"
          + "fastFormsConfig=" + getFastFormsConfig()
          + "}";
    }
  }
}
