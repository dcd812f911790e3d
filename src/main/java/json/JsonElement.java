/*
 * The base type of the JSON tree. Its toString renders any node as JSON text through the shared
 * element adapter.
 */
package json;

import stream.JsonWriter;

import adapters.JsonElementAdapter;
import adapters.TypeAdapters;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {
    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.lenient = true;
            JsonElementAdapter adapter = TypeAdapters.JSON_ELEMENT;
            adapter.writeElement(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // The writer writes only to a StringWriter in memory. Any IOException is therefore
            // rethrown as an AssertionError instead of being passed on as a checked exception.
            throw new AssertionError(e);
        }
    }
}
