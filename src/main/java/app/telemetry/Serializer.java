package app.telemetry;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Describes an object responsible for reading/writing objects from and to streams
 */
public interface Serializer {

    /**
     * Writes an object to the output stream
     *
     * @param os OutputStream to write to
     * @param o  Object to write out
     * @throws IOException if there are serialization errors
     */
    public void write(OutputStream os, Object o) throws IOException;

    /**
     * Reads an object from the input stream
     *
     * @param is InputStream to read from
     * @return Object read
     * @throws IOException if there are serialization errors
     */
    public Object read(InputStream is) throws IOException;
}
