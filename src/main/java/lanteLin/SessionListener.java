/*
 * Callbacks for errors, voice-search state changes and volume updates.
 */
package lanteLin;

public interface SessionListener {
    void onError(String message);

    void onVoiceSearchRunningChanged(boolean activated);

    void onVolumeChanged(long currentVolume, long maxVolume, boolean muted);
}
