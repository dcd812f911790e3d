/*
 * DataInputStream that stores a version number and whose close does nothing, so closing the
 * wrapper never closes the wrapped stream.
 */
package app.telemetry;

import java.io.DataInputStream;
import java.io.InputStream;

public final class VersionedDataInputStream extends DataInputStream {
    public final int version;

    public VersionedDataInputStream(InputStream in, int version) {
        super(in);
        this.version = version;
    }

    private void finish() {}

    private void rewind() {}

    /** Leaves the underlying stream open. */
    @Override
    public void close() {
    }
}
