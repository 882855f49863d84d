package com.garraro.android.feature.solr.ui;

public final class R {
  private R() {
  }
}
