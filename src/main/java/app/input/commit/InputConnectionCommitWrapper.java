/*
 * Wraps an InputConnection so that commitContent first offers the content to a CommitCallback. The
 * content goes on to the wrapped connection only when the callback returns false.
 */
package app.input.commit;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.callbacks.CommitCallback;
import app.compat.InputContentInfoCompat;

public final class InputConnectionCommitWrapper extends InputConnectionWrapper {

    public final CommitCallback callback;

    public InputConnectionCommitWrapper(InputConnection connection, CommitCallback callback) {

        super(connection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
        // A compat wrapper is built only for non-null info on API 25 or later; otherwise the
        // callback receives null.
        InputContentInfoCompat infoCompat = info != null && Build.VERSION.SDK_INT >= 25
                ? new InputContentInfoCompat(new InputContentInfoImpl(info))
                : null;
        if (callback.onCommitContent(infoCompat, flags, opts)) {
            return true;
        }
        return super.commitContent(info, flags, opts);
    }
}
