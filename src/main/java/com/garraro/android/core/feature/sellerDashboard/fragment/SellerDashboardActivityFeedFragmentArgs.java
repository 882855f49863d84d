/*
 * Holds the single required long argument claimedHomeId as navigation arguments and converts it
 * between a Bundle, a SavedStateHandle and this object. Values live in a raw HashMap keyed by the
 * argument name. The fromBundle and fromSavedStateHandle factories read that key and throw
 * IllegalArgumentException when it is absent. The toBundle and toSavedStateHandle methods write it
 * back out under the same key. The Builder either seeds the map with an id or copies it from an
 * existing instance.
 */
package com.garraro.android.core.feature.sellerDashboard.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SellerDashboardActivityFeedFragmentArgs implements NavArgs {
  /**
   * This is a raw map keyed by argument name. The long is stored boxed as a Long, and the getters
   * unbox it through a cast.
   */
  private final HashMap arguments = new HashMap();

  private SellerDashboardActivityFeedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SellerDashboardActivityFeedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SellerDashboardActivityFeedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SellerDashboardActivityFeedFragmentArgs __result = new SellerDashboardActivityFeedFragmentArgs();
    bundle.setClassLoader(SellerDashboardActivityFeedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("claimedHomeId")) {
      long claimedHomeId;
      // Bundle.getLong returns 0 when the stored value is not a long, so a mistyped entry becomes
      // 0 rather than an error.
      claimedHomeId = bundle.getLong("claimedHomeId");
      __result.arguments.put("claimedHomeId", claimedHomeId);
    } else {
      throw new IllegalArgumentException("Required argument \"claimedHomeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SellerDashboardActivityFeedFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SellerDashboardActivityFeedFragmentArgs __result = new SellerDashboardActivityFeedFragmentArgs();
    if (savedStateHandle.contains("claimedHomeId")) {
      long claimedHomeId;
      // Unlike the Bundle path, a null or non-Long value here fails with an exception during the
      // cast or unboxing instead of defaulting to 0.
      claimedHomeId = savedStateHandle.<Long>get("claimedHomeId");
      __result.arguments.put("claimedHomeId", claimedHomeId);
    } else {
      throw new IllegalArgumentException("Required argument \"claimedHomeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getClaimedHomeId() {
    // Every public path to an instance stores this key: both factories, and the Builder
    // constructors, which either put it or copy it from an instance that has it. The cast would
    // throw on a missing key, but that case is not reached through them.
    return (long) arguments.get("claimedHomeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("claimedHomeId")) {
      long claimedHomeId = (long) arguments.get("claimedHomeId");
      __result.putLong("claimedHomeId", claimedHomeId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("claimedHomeId")) {
      long claimedHomeId = (long) arguments.get("claimedHomeId");
      __result.set("claimedHomeId", claimedHomeId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SellerDashboardActivityFeedFragmentArgs that = (SellerDashboardActivityFeedFragmentArgs) object;
    if (arguments.containsKey("claimedHomeId") != that.arguments.containsKey("claimedHomeId")) {
      return false;
    }
    if (getClaimedHomeId() != that.getClaimedHomeId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XORing its high and low halves. For example, id
    // 4294967297 has high half 1 and low half 1, which XOR to 4294967296; that truncates to int 0,
    // so the result is 31 * 1 + 0 = 31.
    result = 31 * result + (int)(getClaimedHomeId() ^ (getClaimedHomeId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SellerDashboardActivityFeedFragmentArgs{"
        + "claimedHomeId=" + getClaimedHomeId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SellerDashboardActivityFeedFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long claimedHomeId) {
      this.arguments.put("claimedHomeId", claimedHomeId);
    }

    @NonNull
    public SellerDashboardActivityFeedFragmentArgs build() {
      // The constructor copies the builder's map, so later setClaimedHomeId calls on this builder
      // do not change args objects already built.
      SellerDashboardActivityFeedFragmentArgs result = new SellerDashboardActivityFeedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setClaimedHomeId(long claimedHomeId) {
      this.arguments.put("claimedHomeId", claimedHomeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getClaimedHomeId() {
      return (long) arguments.get("claimedHomeId");
    }
  }
}
