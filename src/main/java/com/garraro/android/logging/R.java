package com.garraro.android.logging;

public final class R {
  private R() {
  }
}
