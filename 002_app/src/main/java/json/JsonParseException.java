package json;

import core.ParseBaseException;

/**
 * Passes a message, a cause, or both straight to ParseBaseException.
 */
public final class JsonParseException extends ParseBaseException {
    public JsonParseException(String str) {
        super(str);
    }

    public JsonParseException(String str, Throwable th) {
        super(str, th);
    }

    public JsonParseException(Throwable th) {
        super(th);
    }
}
