package scanner.plugin;

import C2.e_2;

import K4.d_2;

import X4.q_2;

import android.os.Handler;
import android.os.Looper;

import m5.Unit;

import w5.Function1;

/**
 * Kind 0 passes a d_2 value and any other kind passes an Exception. Both are posted to the main
 * thread rather than run inline.
 */
public final class ResultCallback implements Function1 {
    public final int kind;
    public final q_2 owner;

    public ResultCallback(q_2 result, int kind) {
        this.kind = kind;
        this.owner = result;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                d_2 value = (d_2) obj;
                new Handler(Looper.getMainLooper()).post(new e_2(this.owner, 16, value));
                return Unit.INSTANCE;
            default:
                Exception exc = (Exception) obj;
                new Handler(Looper.getMainLooper()).post(new e_2(exc, 17, this.owner));
                return Unit.INSTANCE;
        }
    }
}
