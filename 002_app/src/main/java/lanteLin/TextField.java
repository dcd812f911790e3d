/*
 * Wraps a text-field state object held natively and addressed by refnum. The object holds text,
 * start and end selection positions, a focus flag and an error, each read and written through
 * native accessors. The equals, hashCode and toString methods are built on those getters. Every
 * comparison or print therefore reads the current native values, since the only Java field is
 * refnum. Loading the class first triggers LanteLin's initialization.
 */
package lanteLin;

import go.Seq;

import java.util.Arrays;

public final class TextField implements Seq.Proxy {
    static {
        LanteLin.touch(); // forces initialization of LanteLin
    }

    private final int refnum;

    /**
     * Wraps an existing native object and registers refnum with Seq's tracking.
     */
    public TextField(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Creates a new native object through __New and registers the returned refnum.
     */
    public TextField() {
        this.refnum = __New();
        Seq.trackGoRef(this.refnum, this);
    }

    private static native int __New();

    public final native int getEndCursorSelectionPosition();

    public final native Exception getError();

    public final native boolean getIsTextFieldFocusedV2Only();

    public final native int getStartCursorSelectionPosition();

    public final native String getText();

    public final native void setEndCursorSelectionPosition(int v);

    public final native void setError(Exception v);

    public final native void setIsTextFieldFocusedV2Only(boolean v);

    public final native void setStartCursorSelectionPosition(int v);

    public final native void setText(String v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof TextField)) {
            return false;
        }
        TextField that = (TextField) o;
        String t1 = this.getText();
        String t2 = that.getText();
        // Null-safe comparison: two nulls count as equal, exactly one null as different, and
        // otherwise String.equals decides.
        if (t1 == null || t2 == null) {
            if (t1 != t2) return false;
        } else if (!t1.equals(t2)) return false;
        if (this.getStartCursorSelectionPosition() != that.getStartCursorSelectionPosition()) {
            return false;
        }
        if (this.getEndCursorSelectionPosition() != that.getEndCursorSelectionPosition()) {
            return false;
        }
        if (this.getIsTextFieldFocusedV2Only() != that.getIsTextFieldFocusedV2Only()) {
            return false;
        }
        // Errors are compared the same way, so equality relies on the Exception's own equals,
        // which defaults to identity for Exception.
        Exception e1 = this.getError();
        Exception e2 = that.getError();
        if (e1 == null || e2 == null) {
            if (e1 != e2) return false;
        } else if (!e1.equals(e2)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, with primitives boxed, so objects that
        // compare equal get equal hashes.
        return java.util.Arrays.hashCode(new Object[]{
                this.getText(),
                this.getStartCursorSelectionPosition(),
                this.getEndCursorSelectionPosition(),
                this.getIsTextFieldFocusedV2Only(),
                this.getError()
        });
    }

    @Override
    public String toString() {
        // Produces text like
        // TextField{Text:abc,StartCursorSelectionPosition:1,EndCursorSelectionPosition:3,IsTextFieldFocusedV2Only:true,Error:null,}
        // with a comma before the closing brace.
        StringBuilder b = new StringBuilder();
        b.append("TextField").append("{");
        b.append("Text:").append(this.getText()).append(",");
        b.append("StartCursorSelectionPosition:").append(this.getStartCursorSelectionPosition()).append(",");
        b.append("EndCursorSelectionPosition:").append(this.getEndCursorSelectionPosition()).append(",");
        b.append("IsTextFieldFocusedV2Only:").append(this.getIsTextFieldFocusedV2Only()).append(",");
        b.append("Error:").append(this.getError()).append(",");
        return b.append("}").toString();
    }

    @Override
    public final int incRefnum() {
        // Counts one more Seq reference to refnum before returning it.
        Seq.incGoRef(refnum, this);
        return refnum;
    }
}
