package com.garraro.feature.sellerconsult.ui;

public final class R {
  private R() { }
}
