/*
 * Reads the OTP sign-in screen's four arguments out of a navigation Bundle into a private map and
 * exposes them through typed getters. fromBundle is the only way to build an instance. It checks
 * the keys in order: email, token, hasPassword, useMfaLogin. It throws IllegalArgumentException at
 * the first key that is absent, or, for the two strings, null. Any instance it returns holds all
 * four keys, so the getters never meet a missing entry.
 */
package com.garraro.android.feature.onboarding.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the OTP sign-in screen, as put by the toAppOnboardingOtpSignIn action: email,
 * token, hasPassword and useMfaLogin, all required.
 */
public class AppOnboardingOtpFragmentArgs implements NavArgs {
  /**
   * Raw map from key to value: strings are stored as String and booleans boxed, then cast back in
   * the getters.
   */
  private final HashMap arguments = new HashMap();

  private AppOnboardingOtpFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AppOnboardingOtpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AppOnboardingOtpFragmentArgs __result = new AppOnboardingOtpFragmentArgs();
    // The class loader is set so any bundle values that need unparcelling load with this app's
    // classes.
    bundle.setClassLoader(AppOnboardingOtpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("token")) {
      String token;
      token = bundle.getString("token");
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("token", token);
    } else {
      throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hasPassword")) {
      boolean hasPassword;
      // Only presence is checked; Bundle.getBoolean yields false if the key holds a value that is
      // not a boolean.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getToken() {
    return (String) arguments.get("token");
  }

  @SuppressWarnings("unchecked")
  public boolean getHasPassword() {
    // Unboxes the stored Boolean; fromBundle always stored one, so this does not hit null.
    return (boolean) arguments.get("hasPassword");
  }

  @SuppressWarnings("unchecked")
  public boolean getUseMfaLogin() {
    return (boolean) arguments.get("useMfaLogin");
  }
}
