/*
 * Converts between JSON and atomic long types by wrapping a delegate adapter that reads and writes
 * plain numbers. The kind field picks the mode. Kind 0 maps one JSON number to an AtomicLong. Kind
 * 1 maps a JSON array of numbers to an AtomicLongArray. Any other kind passes values through to
 * the delegate and handles JSON null itself. Reading and writing use the same delegate, so its
 * number format decides how each element looks in JSON.
 */
package json;

import stream.JsonReader;
import stream.JsonSyntaxException;
import stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicNumberAdapter extends TypeAdapter {
    /**
     * Set once in the constructor. Both read and write switch on it, so each adapter instance
     * handles only one of the three shapes.
     */
    public final int kind;
    public final TypeAdapter delegate;

    public AtomicNumberAdapter(TypeAdapter delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader reader) throws JsonSyntaxException, MalformedURLException, UnknownHostException {
        switch (this.kind) {
            case 0:
                // The delegate's result is cast to Number, so a delegate that returns anything
                // else fails here with ClassCastException. longValue truncates any fraction, so a
                // JSON 3.9 becomes an AtomicLong holding 3.
                return new AtomicLong(((Number) this.delegate.read(reader)).longValue());
            case 1:
                // Elements are buffered in a list first. AtomicLongArray needs its length when it
                // is created, and the count is known only after endArray.
                ArrayList list = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(Long.valueOf(((Number) this.delegate.read(reader)).longValue()));
                }
                reader.endArray();
                int size = list.size();
                AtomicLongArray array = new AtomicLongArray(size);
                for (int i = 0; i < size; i++) {
                    array.set(i, ((Long) list.get(i)).longValue());
                }
                return array;
            default:
                // 9 is the reader's null token
                if (reader.peek() == 9) {
                    reader.nextNull();
                    return null;
                }
                // Every non-null value is read by the delegate unchanged.
                return this.delegate.read(reader);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                this.delegate.write(jsonWriter, Long.valueOf(((AtomicLong) obj).get()));
                return;
            case 1:
                AtomicLongArray array = (AtomicLongArray) obj;
                jsonWriter.beginArray();
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    this.delegate.write(jsonWriter, Long.valueOf(array.get(i)));
                }
                jsonWriter.endArray();
                return;
            default:
                // A null object is written as JSON null without calling the delegate, which
                // matches the null-token check in read.
                if (obj == null) {
                    jsonWriter.nullValue();
                    return;
                }
                this.delegate.write(jsonWriter, obj);
                return;
        }
    }
}
