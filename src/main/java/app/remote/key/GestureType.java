/*
 * Enumerates four gesture kinds; ordinal() follows declaration order, with Tap first.
 */
package app.remote.key;

public enum GestureType {
    Tap,
    ShortTap,

    Down,
    Up

}
