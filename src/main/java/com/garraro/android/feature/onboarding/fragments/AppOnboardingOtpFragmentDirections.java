package com.garraro.android.feature.onboarding.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.feature.onboarding.R;

/**
 * Navigation actions leaving the OTP sign-in screen. The constructor is private, so instances come
 * only from the static factories.
 */
public class AppOnboardingOtpFragmentDirections {
  private AppOnboardingOtpFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAppOnboardingStartFragment() {
    // No arguments are set, so the start screen reads its defaults.
    return new ActionOnlyNavDirections(R.id.toAppOnboardingStartFragment);
  }

  @NonNull
  public static ToAppOnboardingResetPassword toAppOnboardingResetPassword(@NonNull String email,
      boolean hasPassword, boolean useMfaLogin) {
    return new ToAppOnboardingResetPassword(email, hasPassword, useMfaLogin);
  }

  /**
   * Carries the keys that AppOnboardingResetPasswordFragmentArgs requires: email, hasPassword and
   * useMfaLogin.
   */
  public static class ToAppOnboardingResetPassword implements NavDirections {
    @NonNull
    private final String email;

    private final boolean hasPassword;

    private final boolean useMfaLogin;

    private ToAppOnboardingResetPassword(@NonNull String email, boolean hasPassword,
        boolean useMfaLogin) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.email = email;
      this.hasPassword = hasPassword;
      this.useMfaLogin = useMfaLogin;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("email", email);
      __result.putBoolean("hasPassword", hasPassword);
      __result.putBoolean("useMfaLogin", useMfaLogin);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toAppOnboardingResetPassword;
    }
  }
}
