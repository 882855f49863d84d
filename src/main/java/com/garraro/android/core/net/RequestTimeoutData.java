/*
 * Mutable holder for connect, read and write timeouts in milliseconds, each starting at 15000.
 * Setters return this so calls can be chained, and equality and hashing compare all three values.
 */
package com.garraro.android.core.net;

public class RequestTimeoutData {

    /**
     * 15 seconds
     */
    public static final long DEFAULT_CONNECT_TIMEOUT_MS = 15000;
    /**
     * 15 seconds
     */
    public static final long DEFAULT_READ_TIMEOUT_MS = 15000;
    /**
     * 15 seconds
     */
    public static final long DEFAULT_WRITE_TIMEOUT_MS = 15000;

    /**
     * No range checks are made: any long, including zero or a negative value, is stored as given.
     */
    private long connectTimeoutMs;
    private long readTimeoutMs;
    private long writeTimeoutMs;

    public RequestTimeoutData() {
        this.connectTimeoutMs = DEFAULT_CONNECT_TIMEOUT_MS;
        this.readTimeoutMs = DEFAULT_READ_TIMEOUT_MS;
        this.writeTimeoutMs = DEFAULT_WRITE_TIMEOUT_MS;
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
        if (this == o) return true;
        // Because getClass() is compared, a subclass instance never equals a base instance, even
        // when the timeouts match.
        if (o == null || getClass() != o.getClass()) return false;

        RequestTimeoutData that = (RequestTimeoutData) o;

        if (connectTimeoutMs != that.connectTimeoutMs) return false;
        if (readTimeoutMs != that.readTimeoutMs) return false;
        return writeTimeoutMs == that.writeTimeoutMs;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XORing its high and low halves. With the defaults the
        // high bits are zero, so the result is (15000*31 + 15000)*31 + 15000 = 14895000.
        int result = (int) (connectTimeoutMs ^ (connectTimeoutMs >>> 32));
        result = 31 * result + (int) (readTimeoutMs ^ (readTimeoutMs >>> 32));
        result = 31 * result + (int) (writeTimeoutMs ^ (writeTimeoutMs >>> 32));
        return result;
    }
}
