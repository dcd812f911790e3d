/*
 * Immutable carrier of one record's compressed flag, header, body and checksum; the constructor
 * stores the arrays as given rather than copying them.
 */
package app.telemetry;

public final class SerializedRecord {
    public final boolean compressed;
    public final byte[] header;
    public final int checksum;
    public final byte[] body;

    public SerializedRecord(byte[] header, byte[] body, boolean compressed, int checksum) {
        this.body = body;
        this.header = header;
        this.compressed = compressed;
        this.checksum = checksum;
    }
}
