/*
 * Map that holds at most maxEntries entries and drops the least recently accessed one when an
 * insertion takes it past that limit.
 */
package com.garraro.android.core.util;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class InMemoryLRUCache<K, V> extends LinkedHashMap<K, V> implements Serializable {


  /**
   * Default version id for serializable.
   */
  private static final long serialVersionUID = 1L;

  private final int maxEntries;

  public InMemoryLRUCache() {
    this(50);
  }

  public InMemoryLRUCache(int maxEntries) {
    // Access order makes each get move its entry to the end, so the eldest entry is the least
    // recently used; the initial capacity is half the limit, for example 25 for the default 50.
    super(maxEntries / 2, .75f, true);
    this.maxEntries = maxEntries;
  }

  @Override
  protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
    // Checked after each insertion; with 50 entries and a limit of 50, adding a 51st removes the
    // eldest, so the size goes back to 50.
    return size() > maxEntries;
  }
}
