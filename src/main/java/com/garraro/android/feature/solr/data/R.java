package com.garraro.android.feature.solr.data;

public final class R {
  private R() {
  }
}
