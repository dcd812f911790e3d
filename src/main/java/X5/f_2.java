/*
 * An Error subclass that only passes its message to Error's constructor.
 */
package X5;

public final class f_2 extends Error {
    public f_2(String msg) {
        super(msg);
    }
}
