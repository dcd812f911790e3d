/*
 * Stores the state needed to resume TvRepository.sendKey. The t method saves the delivered value,
 * flags label, and calls sendKey again with 0 and this object.
 */
package app.remote;

import app.repository.TvRepository;

public final class SendKeyContinuation extends d6.c_2 {
    public final TvRepository service;
    public Object result;
    public int label;
    public SendKeyContinuation(TvRepository service, b6.c_2 completion) {
        super(completion);
        this.service = service;
    }
    @Override
    public final Object t(Object $result) {
        // Mark the call as resumed and re-enter the suspend function.
        this.result = $result;
        // OR with Integer.MIN_VALUE sets only the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.service.sendKey(0, this);
    }
}
