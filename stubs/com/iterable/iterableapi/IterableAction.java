// Stand-in for the Iterable SDK (com.iterable:iterableapi, not served here). The Iterable service cannot be
// reached from here: settings are kept in memory, nothing is sent, and no push or link comes from Iterable.
package com.iterable.iterableapi;

public class IterableAction {
    private final String type;
    private final String data;

    public IterableAction(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
