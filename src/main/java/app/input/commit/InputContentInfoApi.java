/*
 * Abstracts the content URI, description, link URI, permission request and underlying platform
 * object of committed input content.
 */
package app.input.commit;

import android.content.ClipDescription;
import android.net.Uri;

abstract public interface InputContentInfoApi {

    abstract public Object getContentInfo();

    abstract public android.net.Uri getContentUri();

    abstract public android.content.ClipDescription getDescription();

    abstract public android.net.Uri getLinkUri();

    abstract public void requestPermission();
}
