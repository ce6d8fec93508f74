package scanner.plugin;

import C2.ReplyTask;

import K4.StartedScanner;

import X4.MethodCallResult;

import android.os.Handler;
import android.os.Looper;

import m5.Unit;

import w5.Function1;

/**
 * Kind 0 passes a StartedScanner value and any other kind passes an Exception. Both are posted to the main
 * thread rather than run inline.
 */
public final class ResultCallback implements Function1 {
    public final int kind;
    public final MethodCallResult owner;

    public ResultCallback(MethodCallResult result, int kind) {
        this.kind = kind;
        this.owner = result;
    }

    @Override
    public final Object invoke(Object outcome) {
        switch (this.kind) {
            case 0:
                StartedScanner value = (StartedScanner) outcome;
                new Handler(Looper.getMainLooper()).post(new ReplyTask(this.owner, 16, value));
                return Unit.INSTANCE;
            default:
                Exception exc = (Exception) outcome;
                new Handler(Looper.getMainLooper()).post(new ReplyTask(exc, 17, this.owner));
                return Unit.INSTANCE;
        }
    }
}
