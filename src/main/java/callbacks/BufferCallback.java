/*
 * Ignores success and reports a failure to the holder's delegate, cast to EncoderCore, passing 0,
 * the error's message and the error.
 */
package callbacks;

import app.tasks.DelegateHolder;

import encoder.EncoderCore;

public final class BufferCallback implements concurrent.ResultCallback {
    public final DelegateHolder holder;

    public BufferCallback(DelegateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
        ((EncoderCore) holder.delegate).handleError(0, error.getMessage(), error);
    }
}
