/*
 * Holds the three navigation arguments of the reset-password onboarding screen, an email string
 * and two flags, in a map keyed by argument name. Instances come from fromBundle or
 * fromSavedStateHandle, which require every key and reject a null email, or from Builder. Each of
 * these paths leaves every key present, so the getters can unbox without a null check. toBundle
 * and toSavedStateHandle write the same keys back, so a round trip through either container yields
 * an equal object. equals, hashCode and toString all work on the values returned by the getters.
 */
package com.garraro.android.feature.onboarding.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AppOnboardingResetPasswordFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a String or a boxed Boolean. The casts in the getters rely on
   * each key holding that type.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill every key or throw before returning.
   */
  private AppOnboardingResetPasswordFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this object's own map, so later setter calls on the same
   * Builder do not change an object already built.
   */
  private AppOnboardingResetPasswordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AppOnboardingResetPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AppOnboardingResetPasswordFragmentArgs __result = new AppOnboardingResetPasswordFragmentArgs();
    // Sets the class loader before any read, which Bundle needs in order to unmarshal values whose
    // classes come from the app.
    bundle.setClassLoader(AppOnboardingResetPasswordFragmentArgs.class.getClassLoader());
    // Keys are checked in the order email, hasPassword, useMfaLogin, so a bundle missing several
    // of them reports only the first. None of them has a default value.
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      // getString also returns null when the key holds a non-string value, so a wrongly typed
      // email is rejected here too.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hasPassword")) {
      boolean hasPassword;
      // Bundle.getBoolean returns false for a key holding a non-boolean value, so such a value
      // becomes false instead of failing.
      hasPassword = bundle.getBoolean("hasPassword");
      __result.arguments.put("hasPassword", hasPassword);
    } else {
      throw new IllegalArgumentException("Required argument \"hasPassword\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("useMfaLogin")) {
      boolean useMfaLogin;
      useMfaLogin = bundle.getBoolean("useMfaLogin");
      __result.arguments.put("useMfaLogin", useMfaLogin);
    } else {
      throw new IllegalArgumentException("Required argument \"useMfaLogin\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AppOnboardingResetPasswordFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AppOnboardingResetPasswordFragmentArgs __result = new AppOnboardingResetPasswordFragmentArgs();
    // Same checks as fromBundle, but the handle needs no class loader.
    if (savedStateHandle.contains("email")) {
      String email;
      email = savedStateHandle.get("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hasPassword")) {
      boolean hasPassword;
      // The generic get is unboxed into a boolean. A stored null throws NullPointerException and a
      // non-Boolean value throws ClassCastException, unlike the lenient Bundle path.
      hasPassword = savedStateHandle.get("hasPassword");
      __result.arguments.put("hasPassword", hasPassword);
    } else {
      throw new IllegalArgumentException("Required argument \"hasPassword\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("useMfaLogin")) {
      boolean useMfaLogin;
      useMfaLogin = savedStateHandle.get("useMfaLogin");
      __result.arguments.put("useMfaLogin", useMfaLogin);
    } else {
      throw new IllegalArgumentException("Required argument \"useMfaLogin\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmail() {
    // Never null for a built instance, since every creation path rejects a null email.
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  public boolean getHasPassword() {
    // Unboxes the stored Boolean. The key is always present, so this cannot hit a null.
    return (boolean) arguments.get("hasPassword");
  }

  @SuppressWarnings("unchecked")
  public boolean getUseMfaLogin() {
    return (boolean) arguments.get("useMfaLogin");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For any built instance every key is present, so all three entries are written. Their names
    // match those fromBundle reads.
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.putString("email", email);
    }
    if (arguments.containsKey("hasPassword")) {
      boolean hasPassword = (boolean) arguments.get("hasPassword");
      __result.putBoolean("hasPassword", hasPassword);
    }
    if (arguments.containsKey("useMfaLogin")) {
      boolean useMfaLogin = (boolean) arguments.get("useMfaLogin");
      __result.putBoolean("useMfaLogin", useMfaLogin);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Produces a fresh handle filled with the same keys that fromSavedStateHandle expects.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.set("email", email);
    }
    if (arguments.containsKey("hasPassword")) {
      boolean hasPassword = (boolean) arguments.get("hasPassword");
      __result.set("hasPassword", hasPassword);
    }
    if (arguments.containsKey("useMfaLogin")) {
      boolean useMfaLogin = (boolean) arguments.get("useMfaLogin");
      __result.set("useMfaLogin", useMfaLogin);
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
    AppOnboardingResetPasswordFragmentArgs that = (AppOnboardingResetPasswordFragmentArgs) object;
    // Compares key presence first and then the value of each argument. A null email equals only
    // another null email.
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    if (arguments.containsKey("hasPassword") != that.arguments.containsKey("hasPassword")) {
      return false;
    }
    if (getHasPassword() != that.getHasPassword()) {
      return false;
    }
    if (arguments.containsKey("useMfaLogin") != that.arguments.containsKey("useMfaLogin")) {
      return false;
    }
    if (getUseMfaLogin() != that.getUseMfaLogin()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: email "a" (hash 97), hasPassword true and useMfaLogin false give 31*1+97 = 128,
    // then 31*128+1 = 3969, then 31*3969+0 = 123039. Equal objects hash alike because equals and
    // hashCode read the same getters.
    int result = 1;
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    result = 31 * result + (getHasPassword() ? 1 : 0);
    result = 31 * result + (getUseMfaLogin() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AppOnboardingResetPasswordFragmentArgs{"
        + "email=" + getEmail()
        + ", hasPassword=" + getHasPassword()
        + ", useMfaLogin=" + getUseMfaLogin()
        + "}";
  }

  /**
   * Has two starting points: a copy of an existing args object, or all three values at once.
   * Either way every key is set before build can run.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AppOnboardingResetPasswordFragmentArgs original) {
      // Copies the entries, so setters on this builder leave the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String email, boolean hasPassword, boolean useMfaLogin) {
      // The @NonNull annotation is not enforced at run time, so null is rejected explicitly.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      this.arguments.put("hasPassword", hasPassword);
      this.arguments.put("useMfaLogin", useMfaLogin);
    }

    @NonNull
    public AppOnboardingResetPasswordFragmentArgs build() {
      // The constructor copies the map, so one builder can produce several independent snapshots.
      AppOnboardingResetPasswordFragmentArgs result = new AppOnboardingResetPasswordFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEmail(@NonNull String email) {
      // Same runtime null check as the constructor, which keeps the email key non-null.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    public Builder setHasPassword(boolean hasPassword) {
      this.arguments.put("hasPassword", hasPassword);
      return this;
    }

    @NonNull
    public Builder setUseMfaLogin(boolean useMfaLogin) {
      this.arguments.put("useMfaLogin", useMfaLogin);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      // Builder getters read the builder's current state, including changes made by setters since
      // construction.
      return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasPassword() {
      return (boolean) arguments.get("hasPassword");
    }

    @SuppressWarnings("unchecked")
    public boolean getUseMfaLogin() {
      return (boolean) arguments.get("useMfaLogin");
    }
  }
}
