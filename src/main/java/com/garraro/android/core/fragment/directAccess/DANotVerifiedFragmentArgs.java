/*
 * Carries the single required boolean isLoggedIn for DANotVerifiedFragment and converts it between
 * a Bundle, a SavedStateHandle and this object. The value lives in a raw HashMap under the key
 * "isLoggedIn". The two from-methods throw IllegalArgumentException when the key is absent, while
 * toBundle and toSavedStateHandle simply leave it out. Builder either copies an existing instance
 * or starts from a given value. Its build method copies the map into a new instance, so later
 * builder changes do not reach objects already built.
 */
package com.garraro.android.core.fragment.directAccess;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DANotVerifiedFragmentArgs implements NavArgs {
  /**
   * A raw map holding a boxed Boolean. Reads unbox it with a (boolean) cast, which throws
   * NullPointerException if the key is missing. Every construction path shown here stores the key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; only the static factories fill it, and they do so before returning.
   */
  private DANotVerifiedFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the builder's map do not affect this instance.
   */
  private DANotVerifiedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DANotVerifiedFragmentArgs fromBundle(Bundle bundle) {
    DANotVerifiedFragmentArgs __result = new DANotVerifiedFragmentArgs();
    // Sets the class loader before any read, so custom Parcelable values stored in the bundle can
    // be resolved when it is unparcelled.
    bundle.setClassLoader(DANotVerifiedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isLoggedIn")) {
      boolean isLoggedIn;
      // Bundle's typed getter returns false if the stored value is not a boolean, so a wrongly
      // typed value becomes false rather than an error.
      isLoggedIn = bundle.getBoolean("isLoggedIn");
      __result.arguments.put("isLoggedIn", isLoggedIn);
    } else {
      // There is no default value, so a missing key is rejected instead of being assumed false.
      throw new IllegalArgumentException("Required argument \"isLoggedIn\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DANotVerifiedFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DANotVerifiedFragmentArgs __result = new DANotVerifiedFragmentArgs();
    if (savedStateHandle.contains("isLoggedIn")) {
      boolean isLoggedIn;
      // The generic get unboxes into a boolean here. A stored null throws NullPointerException and
      // a non-Boolean value throws ClassCastException, not the missing-argument exception below.
      isLoggedIn = savedStateHandle.get("isLoggedIn");
      __result.arguments.put("isLoggedIn", isLoggedIn);
    } else {
      throw new IllegalArgumentException("Required argument \"isLoggedIn\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsLoggedIn() {
    return (boolean) arguments.get("isLoggedIn");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guard means an instance without the key yields an empty bundle instead of an
    // exception.
    if (arguments.containsKey("isLoggedIn")) {
      boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
      __result.putBoolean("isLoggedIn", isLoggedIn);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isLoggedIn")) {
      boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
      __result.set("isLoggedIn", isLoggedIn);
    }
    return __result;
  }

  /**
   * Instances are equal only if they have exactly the same class, agree on whether the key is
   * present and hold the same isLoggedIn value.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DANotVerifiedFragmentArgs that = (DANotVerifiedFragmentArgs) object;
    if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
      return false;
    }
    if (getIsLoggedIn() != that.getIsLoggedIn()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Depends only on isLoggedIn, matching equals. For example, true gives 31 * 1 + 1 = 32 and
    // false gives 31 * 1 + 0 = 31.
    result = 31 * result + (getIsLoggedIn() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DANotVerifiedFragmentArgs{"
        + "isLoggedIn=" + getIsLoggedIn()
        + "}";
  }

  /**
   * Mutable builder with its own map. Both constructors put the key, so build always produces an
   * instance whose getter can unbox safely.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DANotVerifiedFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
    }

    /**
     * Each build copies the current map, so one builder can produce several independent instances.
     */
    public DANotVerifiedFragmentArgs build() {
      DANotVerifiedFragmentArgs result = new DANotVerifiedFragmentArgs(arguments);
      return result;
    }

    /**
     * Returns the same builder so setters can be chained before build.
     */
    public Builder setIsLoggedIn(boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      return (boolean) arguments.get("isLoggedIn");
    }
  }
}
