/*
 * Single-method callback through which a Drawable is handed over.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
	void setDrawable(Drawable drawable);
}
