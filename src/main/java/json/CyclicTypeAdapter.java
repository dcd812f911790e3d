/*
 * Forwards reads and writes to a delegate adapter that is assigned after construction. This lets
 * an adapter be handed out before the adapter it depends on exists. Until delegate is set, both
 * methods throw IllegalStateException.
 */
package json;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class CyclicTypeAdapter extends TypeAdapter {
    /**
     * Stays null until the dependency is resolved. Each method copies it into a local once, so the
     * null check and the call use the same reference.
     */
    public TypeAdapter delegate;

    @Override // json.TypeAdapter
    public final Object read(JsonReader jsonReader) throws JsonSyntaxException, MalformedURLException, UnknownHostException {
        TypeAdapter typeAdapter = this.delegate;
        if (typeAdapter != null) {
            return typeAdapter.read(jsonReader);
        }
        throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    }

    @Override // json.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        TypeAdapter typeAdapter = this.delegate;
        if (typeAdapter != null) {
            typeAdapter.write(jsonWriter, obj);
        } else {
            throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }
}
