/*
 * The contract for converting both ways between a JSON stream and a Java object. read returns a
 * value taken from the reader, and write emits the given object to the writer.
 */
package json;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class TypeAdapter {
    public abstract Object read(JsonReader jsonReader) throws JsonSyntaxException, MalformedURLException, UnknownHostException;

    public abstract void write(JsonWriter jsonWriter, Object obj) throws IOException;
}
