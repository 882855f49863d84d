/*
 * Builds the navigation requests that leave the seller dashboard. Each static factory returns an
 * action object that pairs a fixed action id with its arguments, and AndroidX Navigation reads
 * both through getActionId and getArguments when the object is passed to NavController.navigate.
 * The tours and similar-homes actions carry one required IHome under the key "home"; the
 * activity-feed action carries a long under "claimedHomeId". Arguments sit in a private map on
 * each action object, are written by the constructor or setter, and become a Bundle only when
 * getArguments is called, so setters must run before the object is handed to navigate.
 */
package com.garraro.android.feature.sellerDashboard.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garraro.android.R;
import com.garraro.android.model.homes.IHome;

import java.io.Serializable;
import java.util.HashMap;

public class SellerDashboardFragmentDirections {
  /**
   * Private, so the class is reached only through its static factories; it holds no state of its
   * own.
   */
  private SellerDashboardFragmentDirections() {
  }

  @NonNull
  public static ToToursFragment toToursFragment(@NonNull IHome home) {
    return new ToToursFragment(home);
  }

  @NonNull
  public static ToSimilarHomes toSimilarHomes(@NonNull IHome home) {
    return new ToSimilarHomes(home);
  }

  /**
   * claimedHomeId is a primitive, so unlike the IHome factories there is no null check: any long,
   * including 0 or a negative value, is accepted as is.
   */
  @NonNull
  public static ToActivityFeed toActivityFeed(long claimedHomeId) {
    return new ToActivityFeed(claimedHomeId);
  }

  /**
   * Passed to navigate as the request; the same instance can be changed with setHome and reused,
   * and equals and hashCode let two requests with the same home compare equal.
   */
  public static class ToToursFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the key strings written here are the ones the receiving side
     * must read back, so renaming one on only one side breaks navigation.
     */
    private final HashMap arguments = new HashMap();

    private ToToursFragment(@NonNull IHome home) {
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("home", home);
    }

    @NonNull
    public ToToursFragment setHome(@NonNull IHome home) {
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("home", home);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // True after any construction, since the constructor always stores "home"; the check would
      // leave the Bundle empty rather than fail if the key were absent.
      if (arguments.containsKey("home")) {
        IHome home = (IHome) arguments.get("home");
        // The storage form is picked from IHome's declared type, not from the runtime object:
        // Parcelable if the IHome interface itself extends Parcelable, otherwise Serializable if
        // it extends that, otherwise UnsupportedOperationException at navigation time. Because
        // nulls are refused on entry, home reaches this test non-null.
        if (Parcelable.class.isAssignableFrom(IHome.class) || home == null) {
          __result.putParcelable("home", Parcelable.class.cast(home));
        } else if (Serializable.class.isAssignableFrom(IHome.class)) {
          __result.putSerializable("home", Serializable.class.cast(home));
        } else {
          throw new UnsupportedOperationException(IHome.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the navigation action; navigate looks it up from the current destination,
      // so it must name an action defined there in the navigation graph.
      return R.id.toToursFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IHome getHome() {
      return (IHome) arguments.get("home");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToToursFragment that = (ToToursFragment) object;
      // Two requests are equal only with the same keys present, homes equal by IHome.equals, and
      // the same action id; hashCode below mixes the same home and action id, so equal requests
      // hash alike provided IHome's equals and hashCode agree.
      if (arguments.containsKey("home") != that.arguments.containsKey("home")) {
        return false;
      }
      if (getHome() != null ? !getHome().equals(that.getHome()) : that.getHome() != null) {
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
      // Fold with multiplier 31 from a start of 1: a home hash h gives 31 + h, and that result
      // times 31 plus the action id is returned.
      result = 31 * result + (getHome() != null ? getHome().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToToursFragment(actionId=" + getActionId() + "){"
          + "home=" + getHome()
          + "}";
    }
  }

  /**
   * Same shape as ToToursFragment with R.id.toSimilarHomes as its action; its "home" key matches
   * the one SellerDashboardSimilarHomesFragmentArgs.fromBundle requires.
   */
  public static class ToSimilarHomes implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToSimilarHomes(@NonNull IHome home) {
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("home", home);
    }

    @NonNull
    public ToSimilarHomes setHome(@NonNull IHome home) {
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("home", home);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("home")) {
        IHome home = (IHome) arguments.get("home");
        if (Parcelable.class.isAssignableFrom(IHome.class) || home == null) {
          __result.putParcelable("home", Parcelable.class.cast(home));
        } else if (Serializable.class.isAssignableFrom(IHome.class)) {
          __result.putSerializable("home", Serializable.class.cast(home));
        } else {
          throw new UnsupportedOperationException(IHome.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toSimilarHomes;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IHome getHome() {
      return (IHome) arguments.get("home");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSimilarHomes that = (ToSimilarHomes) object;
      if (arguments.containsKey("home") != that.arguments.containsKey("home")) {
        return false;
      }
      if (getHome() != null ? !getHome().equals(that.getHome()) : that.getHome() != null) {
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
      result = 31 * result + (getHome() != null ? getHome().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSimilarHomes(actionId=" + getActionId() + "){"
          + "home=" + getHome()
          + "}";
    }
  }

  /**
   * Carries one long, kept boxed as a Long in the map and written with putLong, so the receiving
   * side must read a long under "claimedHomeId".
   */
  public static class ToActivityFeed implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToActivityFeed(long claimedHomeId) {
      this.arguments.put("claimedHomeId", claimedHomeId);
    }

    @NonNull
    public ToActivityFeed setClaimedHomeId(long claimedHomeId) {
      this.arguments.put("claimedHomeId", claimedHomeId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("claimedHomeId")) {
        // The cast unboxes the Long stored by the constructor or setter; only those two methods
        // write this key, so the value is never null here.
        long claimedHomeId = (long) arguments.get("claimedHomeId");
        __result.putLong("claimedHomeId", claimedHomeId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toActivityFeed;
    }

    @SuppressWarnings("unchecked")
    public long getClaimedHomeId() {
      return (long) arguments.get("claimedHomeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToActivityFeed that = (ToActivityFeed) object;
      if (arguments.containsKey("claimedHomeId") != that.arguments.containsKey("claimedHomeId")) {
        return false;
      }
      if (getClaimedHomeId() != that.getClaimedHomeId()) {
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
      // Folds the 64-bit id into 32 bits by XOR of its high and low halves: for 5 the high half is
      // 0, the fold is 5, and the running result becomes 31 * 1 + 5 = 36 before the action id is
      // mixed in; for 4294967297 (2^32 + 1) both halves are 1 and cancel to 0.
      result = 31 * result + (int) (getClaimedHomeId() ^ (getClaimedHomeId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToActivityFeed(actionId=" + getActionId() + "){"
          + "claimedHomeId=" + getClaimedHomeId()
          + "}";
    }
  }
}
