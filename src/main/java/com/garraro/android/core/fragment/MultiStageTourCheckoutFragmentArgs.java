/*
 * Holds the three required navigation arguments for the tour checkout screen (two Instant values
 * and a boolean flag) in one string-keyed map, and converts them to and from a Bundle or
 * SavedStateHandle. The two static factories read every key and throw IllegalArgumentException
 * when a key is absent or an Instant is null; they are the only callers of the empty private
 * constructor. The nested Builder fills its own map with the same keys and hands it to the copying
 * constructor, so every instance ends up with all three keys set. toBundle and toSavedStateHandle
 * write the map back under the same names, so reading the result with the matching factory gives
 * an equal instance.
 */
package com.garraro.android.core.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.time.Instant;
import java.util.HashMap;

public class MultiStageTourCheckoutFragmentArgs implements NavArgs {
  /**
   * Maps the names "originalSelectedDate", "originalSelectedTime" and "showHasAnAgent" to an
   * Instant or a boxed Boolean; the map is raw-typed, so each getter casts its entry back.
   */
  private final HashMap arguments = new HashMap();

  private MultiStageTourCheckoutFragmentArgs() {
  }

  /**
   * Copies the entries into this object's own map, so later changes to the Builder's map after
   * build() do not reach the built instance.
   */
  private MultiStageTourCheckoutFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MultiStageTourCheckoutFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MultiStageTourCheckoutFragmentArgs __result = new MultiStageTourCheckoutFragmentArgs();
    // Sets the class loader before any read so the Instant values, which toBundle stores as
    // Serializable, are unpacked with this class's loader.
    bundle.setClassLoader(MultiStageTourCheckoutFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("originalSelectedDate")) {
      // Instant is Serializable though not Parcelable, so this check passes and the
      // UnsupportedOperationException branch is not reached for this type.
      if (Parcelable.class.isAssignableFrom(Instant.class) || Serializable.class.isAssignableFrom(Instant.class)) {
        // The key may be present with a null value, which is rejected next; a key that is absent
        // is handled by the outer else instead.
        Instant originalSelectedDate = (Instant) bundle.get("originalSelectedDate");
        if (originalSelectedDate == null) {
          throw new IllegalArgumentException("Argument \"originalSelectedDate\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("originalSelectedDate", originalSelectedDate);
      } else {
        throw new UnsupportedOperationException(Instant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"originalSelectedDate\" is missing and does not have an android:defaultValue");
    }
    // Same rules as the date: the key is required, its value must be non-null, and it is stored
    // under the same key.
    if (bundle.containsKey("originalSelectedTime")) {
      if (Parcelable.class.isAssignableFrom(Instant.class) || Serializable.class.isAssignableFrom(Instant.class)) {
        Instant originalSelectedTime = (Instant) bundle.get("originalSelectedTime");
        if (originalSelectedTime == null) {
          throw new IllegalArgumentException("Argument \"originalSelectedTime\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("originalSelectedTime", originalSelectedTime);
      } else {
        throw new UnsupportedOperationException(Instant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"originalSelectedTime\" is missing and does not have an android:defaultValue");
    }
    // containsKey is checked first because getBoolean returns false for an absent key, which would
    // hide a missing argument behind a valid-looking value.
    if (bundle.containsKey("showHasAnAgent")) {
      boolean showHasAnAgent = bundle.getBoolean("showHasAnAgent");
      __result.arguments.put("showHasAnAgent", showHasAnAgent);
    } else {
      throw new IllegalArgumentException("Required argument \"showHasAnAgent\" is missing and does not have an android:defaultValue");
    }
    // Reaching here means the map holds all three keys, which the getters rely on.
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MultiStageTourCheckoutFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MultiStageTourCheckoutFragmentArgs __result = new MultiStageTourCheckoutFragmentArgs();
    // Unlike fromBundle, no class loader is set; the handle's generic get returns the stored
    // object and the assignment casts it to Instant.
    if (savedStateHandle.contains("originalSelectedDate")) {
      Instant originalSelectedDate = savedStateHandle.get("originalSelectedDate");
      if (originalSelectedDate == null) {
        throw new IllegalArgumentException("Argument \"originalSelectedDate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("originalSelectedDate", originalSelectedDate);
    } else {
      throw new IllegalArgumentException("Required argument \"originalSelectedDate\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("originalSelectedTime")) {
      Instant originalSelectedTime = savedStateHandle.get("originalSelectedTime");
      if (originalSelectedTime == null) {
        throw new IllegalArgumentException("Argument \"originalSelectedTime\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("originalSelectedTime", originalSelectedTime);
    } else {
      throw new IllegalArgumentException("Required argument \"originalSelectedTime\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("showHasAnAgent")) {
      boolean showHasAnAgent = savedStateHandle.get("showHasAnAgent");
      __result.arguments.put("showHasAnAgent", showHasAnAgent);
    } else {
      throw new IllegalArgumentException("Required argument \"showHasAnAgent\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public Instant getOriginalSelectedDate() {
    // Unchecked cast of the map entry; it is non-null because both factories and every Builder
    // path reject a null Instant before storing it.
    return (Instant) arguments.get("originalSelectedDate");
  }

  @NonNull
  public Instant getOriginalSelectedTime() {
    return (Instant) arguments.get("originalSelectedTime");
  }

  public boolean getShowHasAnAgent() {
    // Unboxes the stored Boolean; the key is present on every instance because each path that
    // creates one either stores all three keys or throws.
    return (boolean) arguments.get("showHasAnAgent");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys absent from the map are skipped rather than written as null, so the bundle mirrors only
    // what this object holds.
    if (arguments.containsKey("originalSelectedDate")) {
      Instant originalSelectedDate = (Instant) arguments.get("originalSelectedDate");
      // A null value takes the Parcelable branch and is stored as a null entry; a non-null Instant
      // is not Parcelable, so it falls to putSerializable below, e.g. Instant.EPOCH is written
      // with putSerializable under "originalSelectedDate".
      if (Parcelable.class.isAssignableFrom(Instant.class) || originalSelectedDate == null) {
        __result.putParcelable("originalSelectedDate", (Parcelable) Parcelable.class.cast(originalSelectedDate));
      } else if (Serializable.class.isAssignableFrom(Instant.class)) {
        __result.putSerializable("originalSelectedDate", (Serializable) Serializable.class.cast(originalSelectedDate));
      } else {
        throw new UnsupportedOperationException(Instant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("originalSelectedTime")) {
      Instant originalSelectedTime = (Instant) arguments.get("originalSelectedTime");
      if (Parcelable.class.isAssignableFrom(Instant.class) || originalSelectedTime == null) {
        __result.putParcelable("originalSelectedTime", (Parcelable) Parcelable.class.cast(originalSelectedTime));
      } else if (Serializable.class.isAssignableFrom(Instant.class)) {
        __result.putSerializable("originalSelectedTime", (Serializable) Serializable.class.cast(originalSelectedTime));
      } else {
        throw new UnsupportedOperationException(Instant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("showHasAnAgent")) {
      boolean showHasAnAgent = (boolean) arguments.get("showHasAnAgent");
      // Stored as a primitive boolean, which fromBundle reads back with getBoolean.
      __result.putBoolean("showHasAnAgent", showHasAnAgent);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle from scratch; the branch rules match toBundle, with set replacing the
    // typed put calls.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("originalSelectedDate")) {
      Instant originalSelectedDate = (Instant) arguments.get("originalSelectedDate");
      if (Parcelable.class.isAssignableFrom(Instant.class) || originalSelectedDate == null) {
        __result.set("originalSelectedDate", (Parcelable) Parcelable.class.cast(originalSelectedDate));
      } else if (Serializable.class.isAssignableFrom(Instant.class)) {
        __result.set("originalSelectedDate", (Serializable) Serializable.class.cast(originalSelectedDate));
      } else {
        throw new UnsupportedOperationException(Instant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("originalSelectedTime")) {
      Instant originalSelectedTime = (Instant) arguments.get("originalSelectedTime");
      if (Parcelable.class.isAssignableFrom(Instant.class) || originalSelectedTime == null) {
        __result.set("originalSelectedTime", (Parcelable) Parcelable.class.cast(originalSelectedTime));
      } else if (Serializable.class.isAssignableFrom(Instant.class)) {
        __result.set("originalSelectedTime", (Serializable) Serializable.class.cast(originalSelectedTime));
      } else {
        throw new UnsupportedOperationException(Instant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("showHasAnAgent")) {
      boolean showHasAnAgent = (boolean) arguments.get("showHasAnAgent");
      __result.set("showHasAnAgent", showHasAnAgent);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact classes rather than using instanceof, so an instance of a subclass never
    // equals an instance of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MultiStageTourCheckoutFragmentArgs that = (MultiStageTourCheckoutFragmentArgs) object;
    // Key presence is compared before the value, so an instance missing a key cannot equal one
    // that holds it.
    if (arguments.containsKey("originalSelectedDate") != that.arguments.containsKey("originalSelectedDate")) {
      return false;
    }
    // Null-safe comparison through the getters; Instant.equals compares both the seconds and the
    // nanosecond part.
    if (getOriginalSelectedDate() != null ? !getOriginalSelectedDate().equals(that.getOriginalSelectedDate()) : that.getOriginalSelectedDate() != null) {
      return false;
    }
    if (arguments.containsKey("originalSelectedTime") != that.arguments.containsKey("originalSelectedTime")) {
      return false;
    }
    if (getOriginalSelectedTime() != null ? !getOriginalSelectedTime().equals(that.getOriginalSelectedTime()) : that.getOriginalSelectedTime() != null) {
      return false;
    }
    if (arguments.containsKey("showHasAnAgent") != that.arguments.containsKey("showHasAnAgent")) {
      return false;
    }
    // Both sides are unboxed primitives, so the identity of the stored Boolean objects does not
    // matter.
    if (getShowHasAnAgent() != that.getShowHasAnAgent()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three fields in a fixed order with the multiply-by-31 scheme; with date hash d,
    // time hash t and the flag true, the result is 31*(31*(31*1+d)+t)+1 = 29792+961d+31t, wrapping
    // on int overflow.
    int result = 1;
    result = 31 * result + (getOriginalSelectedDate() != null ? getOriginalSelectedDate().hashCode() : 0);
    result = 31 * result + (getOriginalSelectedTime() != null ? getOriginalSelectedTime().hashCode() : 0);
    result = 31 * result + (getShowHasAnAgent() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so each Instant appears in its ISO-8601 toString form, e.g.
    // 1970-01-01T00:00:00Z for Instant.EPOCH.
    return "MultiStageTourCheckoutFragmentArgs{"
        + "originalSelectedDate=" + getOriginalSelectedDate()
        + ", originalSelectedTime=" + getOriginalSelectedTime()
        + ", showHasAnAgent=" + getShowHasAnAgent()
        + "}";
  }

  /**
   * Collects argument values in its own map until build(); each setter returns the builder for
   * chaining and rejects a null Instant.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so later setters change only the
     * builder and not that instance; a null original throws NullPointerException on the field
     * access.
     */
    public Builder(MultiStageTourCheckoutFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * All three values are required here, so a builder made this way already has every key that
     * build() needs.
     */
    public Builder(@NonNull Instant originalSelectedDate, @NonNull Instant originalSelectedTime,
        boolean showHasAnAgent) {
      // Each Instant is checked just before it is stored; if the time is null the date is already
      // in the map, but the constructor throws, so the half-filled builder is never returned.
      if (originalSelectedDate == null) {
        throw new IllegalArgumentException("Argument \"originalSelectedDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("originalSelectedDate", originalSelectedDate);
      if (originalSelectedTime == null) {
        throw new IllegalArgumentException("Argument \"originalSelectedTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("originalSelectedTime", originalSelectedTime);
      this.arguments.put("showHasAnAgent", showHasAnAgent);
    }

    @NonNull
    public MultiStageTourCheckoutFragmentArgs build() {
      // The constructor copies the map, so this builder can keep being changed and built again
      // without affecting instances it already returned.
      MultiStageTourCheckoutFragmentArgs result = new MultiStageTourCheckoutFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOriginalSelectedDate(@NonNull Instant originalSelectedDate) {
      if (originalSelectedDate == null) {
        throw new IllegalArgumentException("Argument \"originalSelectedDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("originalSelectedDate", originalSelectedDate);
      return this;
    }

    @NonNull
    public Builder setOriginalSelectedTime(@NonNull Instant originalSelectedTime) {
      if (originalSelectedTime == null) {
        throw new IllegalArgumentException("Argument \"originalSelectedTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("originalSelectedTime", originalSelectedTime);
      return this;
    }

    /**
     * Replaces any earlier flag value; the primitive is boxed into the map.
     */
    @NonNull
    public Builder setShowHasAnAgent(boolean showHasAnAgent) {
      this.arguments.put("showHasAnAgent", showHasAnAgent);
      return this;
    }

    /**
     * The builder's getters read the same map the setters write, so they return the latest value
     * set or the one copied from the source instance.
     */
    @NonNull
    public Instant getOriginalSelectedDate() {
      return (Instant) arguments.get("originalSelectedDate");
    }

    @NonNull
    public Instant getOriginalSelectedTime() {
      return (Instant) arguments.get("originalSelectedTime");
    }

    public boolean getShowHasAnAgent() {
      return (boolean) arguments.get("showHasAnAgent");
    }
  }
}
