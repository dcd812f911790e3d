/*
 * Proxies one native text field object, identified by an integer refnum. Every accessor is native
 * and reads the current value on each call. equals, hashCode and toString are built only from
 * those getters, so their results can change whenever a setter or the native side changes the
 * object. The public constructor allocates a new native object, and the package-private one wraps
 * an existing refnum.
 */
package lanteLin;

import go.Seq;

import java.util.Arrays;

public final class TextField implements Seq.Proxy {

	static { LanteLin.touch(); }

	/**
	 * This is final, so a proxy always refers to the same native object for its whole life.
	 */
	private final int refnum;

	@Override
	public final int incRefnum() {
		// Registers one more reference to this refnum with Seq and hands back the same number.
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	TextField(int refnum) {
		this.refnum = refnum;
		// trackGoRef ties the native object's lifetime to this Java proxy.
		Seq.trackGoRef(refnum, this);
	}

	public TextField() {
		this.refnum = __New();
		// __New must assign the final refnum before trackGoRef reads it.
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	@Override
	public boolean equals(Object o) {
		if ((o == null) || !(o instanceof TextField))
			return false;
		TextField proxy = (TextField) o;

		// Compares texts null-safely, then the other fields. Two proxies with different refnums
		// are equal when all five values match.
		String thisFieldText  = this.getText();
		String proxyFieldText = proxy.getText();
		if (thisFieldText == null) {
			if (proxyFieldText != null)
				return false;
		} else if (!thisFieldText.equals(proxyFieldText))
			return false;

		if (this.getStartCursorSelectionPosition() != proxy.getStartCursorSelectionPosition())
			return false;

		if (this.getEndCursorSelectionPosition() != proxy.getEndCursorSelectionPosition())
			return false;

		if (this.getIsTextFieldFocusedV2Only() != proxy.getIsTextFieldFocusedV2Only())
			return false;

		// Exception inherits Object.equals, so errors match only when both getters return the same
		// object, or both return null.
		Exception thisFieldError  = this.getError();
		Exception proxyFieldError = proxy.getError();
		if (thisFieldError == null) {
			if (proxyFieldError != null)
				return false;
		} else if (!thisFieldError.equals(proxyFieldError))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Hashes the same five values that equals compares, so equal proxies hash alike. Because
		// the values are read live, the hash changes if the field changes, which matters for a
		// proxy used as a map key.
		return Arrays.hashCode(new Object[] {
					this.getText(),
					this.getStartCursorSelectionPosition(),
					this.getEndCursorSelectionPosition(),
					this.getIsTextFieldFocusedV2Only(),
					this.getError()
				});
	}

	public final native String getText();
	public final native void setText(String parameter);
	public final native int getStartCursorSelectionPosition();
	public final native void setStartCursorSelectionPosition(int parameter);
	public final native int getEndCursorSelectionPosition();
	public final native void setEndCursorSelectionPosition(int parameter);
	public final native boolean getIsTextFieldFocusedV2Only();
	public final native void setIsTextFieldFocusedV2Only(boolean parameter);
	public final native Exception getError();
	public final native void setError(Exception parameter);

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("TextField").append("{");
		b.append("Text:").append(this.getText()).append(",");
		b.append("StartCursorSelectionPosition:").append(this.getStartCursorSelectionPosition()).append(",");
		b.append("EndCursorSelectionPosition:").append(this.getEndCursorSelectionPosition()).append(",");
		b.append("IsTextFieldFocusedV2Only:").append(this.getIsTextFieldFocusedV2Only()).append(",");
		// A null error appends "null", and a comma follows every field, including the last one.
		b.append("Error:").append(this.getError()).append(",");
		return b.append("}").toString();
	}

}
