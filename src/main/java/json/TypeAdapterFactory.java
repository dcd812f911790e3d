/*
 * Creates a TypeAdapter for a requested type token, using the given context.
 */
package json;

import base.TypeToken;
import reflect.Context;

public interface TypeAdapterFactory {
    TypeAdapter create(TypeToken typeToken, Context context);
}
