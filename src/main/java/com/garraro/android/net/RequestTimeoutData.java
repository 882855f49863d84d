/*
 * Holds connect, read and write timeouts in milliseconds, each starting at its default. Setters
 * return this so calls can be chained, and equality and hashing use all three values.
 */
package com.garraro.android.net;

/**
 * DTO class to hold information about various timeouts on network requests.
 *
 * public static attributes are for default impl values
 */
public class RequestTimeoutData {
    // 15 sec for each
    public static final long DEFAULT_CONNECT_TIMEOUT_MS = 15 * 1000;
    public static final long DEFAULT_READ_TIMEOUT_MS = 15 * 1000;
    public static final long DEFAULT_WRITE_TIMEOUT_MS = 15 * 1000;

    private long connectTimeoutMs = DEFAULT_CONNECT_TIMEOUT_MS;
    private long readTimeoutMs = DEFAULT_READ_TIMEOUT_MS;
    private long writeTimeoutMs = DEFAULT_WRITE_TIMEOUT_MS;

    public RequestTimeoutData() {
        // nop
    }

    public RequestTimeoutData setConnectTimeoutMs(long connectTimeoutMs) {
        this.connectTimeoutMs = connectTimeoutMs;
        return this;
    }

    public RequestTimeoutData setReadTimeoutMs(long readTimeoutMs) {
        this.readTimeoutMs = readTimeoutMs;
        return this;
    }

    public RequestTimeoutData setWriteTimeoutMs(long writeTimeoutMs) {
        this.writeTimeoutMs = writeTimeoutMs;
        return this;
    }

    public long getConnectTimeoutMs() {
        return connectTimeoutMs;
    }

    public long getReadTimeoutMs() {
        return readTimeoutMs;
    }

    public long getWriteTimeoutMs() {
        return writeTimeoutMs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a
        // base-class instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // Compared field by field; any one differing value makes the objects unequal.
        RequestTimeoutData that = (RequestTimeoutData) o;

        if (connectTimeoutMs != that.connectTimeoutMs) {
            return false;
        }
        if (readTimeoutMs != that.readTimeoutMs) {
            return false;
        }
        return writeTimeoutMs == that.writeTimeoutMs;

    }

    @Override
    public int hashCode() {
        // Folds each long into an int by XORing its high and low halves, as Long.hashCode does,
        // then combines the results with 31. With all defaults each fold is 15000, so the result
        // goes 15000, then 480000, then 14895000.
        int result = (int) (connectTimeoutMs ^ (connectTimeoutMs >>> 32));
        result = 31 * result + (int) (readTimeoutMs ^ (readTimeoutMs >>> 32));
        result = 31 * result + (int) (writeTimeoutMs ^ (writeTimeoutMs >>> 32));
        return result;
    }
}
