/*
 * Receives callbacks from the shared Session that SessionHolder registers. Error messages go to
 * F0_2.S under the tag "GoRemoteSession", and changes in voice search state are forwarded to
 * SessionHolder.searchListener.
 */
package app.remote;

import B0.F0_2;

import lanteLin.SessionListener;

public final class RemoteSessionListener implements SessionListener {
    @Override
    public void onError(String message) {
        l6.j_2.f(message, "message");
        W6.a_2.a.Q("GoRemoteSession");
        F0_2.S(message);
    }
    @Override
    public void onVolumeChanged(long volumeLevel, long volumeCapacity, boolean volumeIsMuted) {
    }
    @Override
    public void onVoiceSearchRunningChanged(boolean isVoiceSearchRunning) {
        W6.a_2.a.Q("GoRemoteSession");
        F0_2.D(new Object[]{isVoiceSearchRunning});
        k6.c_2 listener = SessionHolder.searchListener;
        // If no listener is registered, the flag is dropped after it is logged.
        if(listener != null) {
            listener.n(isVoiceSearchRunning);
        }
    }
}
