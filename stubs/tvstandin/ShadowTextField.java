/*
 * Stand-in for the Go side of lanteLin.TextField: a Robolectric shadow that holds the text
 * field's values the Go object would hold (text, cursor positions, V2 focus flag, error).
 */
package tvstandin;

import java.util.concurrent.atomic.AtomicInteger;
import lanteLin.TextField;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Each getter returns what the matching setter last stored on this instance, or Java defaults
 * before that; __New just returns the next value of a shared counter, starting at 1.
 */
@Implements(value = TextField.class, isInAndroidSdk = false)
public class ShadowTextField {
	private static final AtomicInteger refnums = new AtomicInteger();

	private String text;
	private int startCursorSelectionPosition;
	private int endCursorSelectionPosition;
	private boolean isTextFieldFocusedV2Only;
	private Exception error;

	@Implementation
	protected static int __New() {
		return refnums.incrementAndGet();
	}

	@Implementation
	protected String getText() {
		return text;
	}

	@Implementation
	protected void setText(String value) {
		text = value;
	}

	@Implementation
	protected int getStartCursorSelectionPosition() {
		return startCursorSelectionPosition;
	}

	@Implementation
	protected void setStartCursorSelectionPosition(int value) {
		startCursorSelectionPosition = value;
	}

	@Implementation
	protected int getEndCursorSelectionPosition() {
		return endCursorSelectionPosition;
	}

	@Implementation
	protected void setEndCursorSelectionPosition(int value) {
		endCursorSelectionPosition = value;
	}

	@Implementation
	protected boolean getIsTextFieldFocusedV2Only() {
		return isTextFieldFocusedV2Only;
	}

	@Implementation
	protected void setIsTextFieldFocusedV2Only(boolean value) {
		isTextFieldFocusedV2Only = value;
	}

	@Implementation
	protected Exception getError() {
		return error;
	}

	@Implementation
	protected void setError(Exception value) {
		error = value;
	}
}
