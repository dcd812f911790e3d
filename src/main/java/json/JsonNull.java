/*
 * Represents JSON null. Every JsonNull equals every other and all of them share one class-based
 * hash, so equality does not depend on using INSTANCE.
 */
package json;

public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof JsonNull;
    }

    @Override
    public final int hashCode() {
        return JsonNull.class.hashCode();
    }
}
