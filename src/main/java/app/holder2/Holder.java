package app.holder2;

/**
 * A small single-value holder with a flag.
 */
public final class Holder {

    public final Object value;
    /**
     * Mutable and false until set; value is fixed at construction.
     */
    public boolean flag;

    public Holder(Object value) {
        this.value = value;
    }
}
