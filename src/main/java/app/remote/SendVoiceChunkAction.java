/*
 * Sends one voice chunk with its timestamp through SessionHolder.session.sendVoiceChunk and
 * returns that call's result. The l method creates a new instance through q and runs t on it.
 */
package app.remote;

import lanteLin.Session;

public final class SendVoiceChunkAction extends d6.j_2 implements k6.e_2 {
    public final byte[] chunk;
    public final long timestamp;
    public SendVoiceChunkAction(byte[] chunk, long timestamp, b6.c_2 completion) {
        super(2, completion);
        this.chunk = chunk;
        this.timestamp = timestamp;
    }
    @Override
    public final Object l(Object scope, Object continuation) {
        return ((SendVoiceChunkAction) this.q((b6.c_2) continuation, (v6.u_2) scope)).t(X5.m_2.a);
    }
    @Override
    public final b6.c_2 q(b6.c_2 completion, Object value) {
        // The new instance receives the same array reference rather than a copy, so changes made
        // to the array before t runs are what gets sent.
        return new SendVoiceChunkAction(this.chunk, this.timestamp, completion);
    }
    @Override
    public final Object t(Object result) {
        P6.g_2.W(result);
        Session session = SessionHolder.session;
        return SessionHolder.session.sendVoiceChunk(this.chunk, this.timestamp);
    }
}
