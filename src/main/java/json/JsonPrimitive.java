/*
 * Holds one JSON scalar, a Boolean, a Number or a String, and each constructor rejects null.
 * Equality and hashing treat numbers by value: integral types compare as longs and other numbers
 * compare as doubles, with NaN equal to NaN. Strings and booleans compare with their own equals.
 * getAsNumber lets a string value act as a lazily read number, and getAsString turns any of the
 * three kinds into text.
 */
package json;

import internal.LazyNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement {
    public final Serializable value;

    /**
     * Only exact whole-number types count as integral. A Double holding 5.0 is not integral, and a
     * String value is not either, even when it looks like a number.
     */
    public static boolean isIntegral(JsonPrimitive jsonPrimitive) {
        Serializable serializable = jsonPrimitive.value;
        if (!(serializable instanceof Number)) {
            return false;
        }
        Number number = (Number) serializable;
        return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
    }

    public final Number getAsNumber() {
        Serializable serializable = this.value;
        if (!(serializable instanceof Number)) {
            if (serializable instanceof String) {
                // A string value is wrapped in a LazyNumber instead of being parsed here.
                return new LazyNumber((String) serializable);
            }
            throw new UnsupportedOperationException("Primitive is neither a number nor a string");
        }
        return (Number) serializable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonPrimitive.class != obj.getClass()) {
            return false;
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
        Serializable serializable = this.value;
        Serializable otherValue = jsonPrimitive.value;
        if (serializable != null) {
            // Example: Integer 5 and Long 5 both take this branch and compare 5L == 5L, so they
            // are equal.
            if (isIntegral(this) && isIntegral(jsonPrimitive)) {
                return getAsNumber().longValue() == jsonPrimitive.getAsNumber().longValue();
            }
            boolean z = serializable instanceof Number;
            // If either value is not a Number, plain equals is used, so the string "5" never
            // equals the number 5.
            if (!z || !(otherValue instanceof Number)) {
                return serializable.equals(otherValue);
            }
            double doubleValue = getAsNumber().doubleValue();
            double otherDoubleValue = jsonPrimitive.getAsNumber().doubleValue();
            // The explicit NaN test is needed because NaN == NaN is false in Java. 0.0 and -0.0
            // compare equal through ==.
            return doubleValue == otherDoubleValue || (Double.isNaN(doubleValue) && Double.isNaN(otherDoubleValue));
        }
        if (otherValue == null) {
            return true;
        }
        return false;
    }

    public final String getAsString() {
        Serializable serializable = this.value;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        if (serializable instanceof Number) {
            return getAsNumber().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).toString();
        }
        // The constructors accept only String, Number and Boolean, so values they built do not
        // reach this line.
        throw new AssertionError("Unexpected value type: " + serializable.getClass());
    }

    @Override
    public final int hashCode() {
        Serializable serializable = this.value;
        if (serializable == null) {
            return 31;
        }
        long longValue;
        // Integral values hash from the double bits of their long value and other numbers from
        // their double bits, so 5L and 5.0 hash alike. The 64 bits fold to 32 by high XOR low.
        if (isIntegral(this)) {
            longValue = Double.doubleToLongBits((double) getAsNumber().longValue());
        } else {
            if (!(serializable instanceof Number)) {
                return serializable.hashCode();
            }
            double doubleValue = getAsNumber().doubleValue();
            // -0.0 is changed to 0.0 before its bits are taken. The two are equal in equals but
            // have different bit patterns, so without this step they would hash differently.
            longValue = Double.doubleToLongBits(doubleValue == 0.0 ? 0.0 : doubleValue);
        }
        // Example: 5 gives bits 0x4014000000000000, and high 0x40140000 XOR low 0 yields
        // 0x40140000.
        return (int) (longValue ^ (longValue >>> 32));
    }

    public JsonPrimitive(Boolean bool) {
        Objects.requireNonNull(bool);
        this.value = bool;
    }

    public JsonPrimitive(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public JsonPrimitive(String str) {
        Objects.requireNonNull(str);
        this.value = str;
    }
}
