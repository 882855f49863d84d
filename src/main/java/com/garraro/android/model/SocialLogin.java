/*
 * Extends Login with a flag saying whether this is a new login.
 */
package com.garraro.android.model;

public class SocialLogin extends Login {

  /**
   * This has no setter here and defaults to false.
   */
  private boolean isNewLogin;

  public boolean isNewLogin() {
    return isNewLogin;
  }
}
