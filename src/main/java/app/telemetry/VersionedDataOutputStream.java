/*
 * DataOutputStream that stores a version number; its close neither flushes nor closes the wrapped
 * stream, so callers must flush explicitly.
 */
package app.telemetry;

import java.io.DataOutputStream;
import java.io.OutputStream;

public final class VersionedDataOutputStream extends DataOutputStream {
    public final int version;

    public VersionedDataOutputStream(OutputStream out, int version) {
        super(out);
        this.version = version;
    }

    private void finish() {}

    private void reset() {}

    /** Leaves the underlying stream open. */
    @Override
    public void close() {
    }
}
