/*
 * Implements InputContentInfoApi by delegating each call to a platform InputContentInfo. That
 * object is either built here from two URIs and a description, or taken from an existing instance.
 */
package app.input.commit;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoImpl implements InputContentInfoApi {

    public final android.view.inputmethod.InputContentInfo info;

    public InputContentInfoImpl(android.net.Uri contentUri, android.content.ClipDescription description, android.net.Uri linkUri) {

        super();
        android.view.inputmethod.InputContentInfo inputContentInfo = new android.view.inputmethod.InputContentInfo(contentUri, description, linkUri);
        this.info = inputContentInfo;
        return;
    }

    public InputContentInfoImpl(Object contentInfo) {

        super();
        // The argument must be a platform InputContentInfo; any other type fails the cast with
        // ClassCastException.
        android.view.inputmethod.InputContentInfo inputContentInfo = (android.view.inputmethod.InputContentInfo) contentInfo;
        this.info = inputContentInfo;
        return;
    }

    @Override
    public void requestPermission() {
        // Forwards to the platform call, which requests access to the content URI for this app.
        this.info.requestPermission();
        return;
    }

    @Override
    public Object getContentInfo() {
        // Returns the wrapped platform instance itself, not a copy.
        return this.info;
    }

    @Override
    public android.net.Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override
    public android.content.ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override
    public android.net.Uri getLinkUri() {
        return this.info.getLinkUri();
    }
}
