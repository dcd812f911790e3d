/*
 * A JSON object node defined by its member map. Two objects are equal exactly when their maps are
 * equal, and the hash also comes from the map.
 */
package json;

import internal.MemberMap;

public final class JsonObject extends JsonElement {
    public final MemberMap members = new MemberMap(false);

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonObject) && ((JsonObject) obj).members.equals(this.members));
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }
}
