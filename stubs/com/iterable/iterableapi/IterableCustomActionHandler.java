// Stand-in for the Iterable SDK (com.iterable:iterableapi, not served here). The Iterable service cannot be
// reached from here: settings are kept in memory, nothing is sent, and no push or link comes from Iterable.
package com.iterable.iterableapi;

public interface IterableCustomActionHandler {
    boolean handleIterableCustomAction(IterableAction action, IterableActionContext actionContext);
}
