/*
 * Implementers must define readValue. getRetryDelay defaults to 0L for any attempt, and both fetch
 * defaults ignore their arguments and return a new DoubleSink(0L).
 */
package app.continuation;

import app.value.DoubleSink;

import b6.c_2;

public interface SuspendSource {
    long readValue(long a, long b, int flag);

    default long getRetryDelay(int attempt, long base) {
        return 0L;
    }

    default Object fetchPage(long offset, c_2 cb) {
        return new DoubleSink(0L);
    }

    default Object fetchSnapshot(long a, long b, c_2 cb) {
        return new DoubleSink(0L);
    }
}
