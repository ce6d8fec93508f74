package scanner.plugin;

import C2.e_2;

import K4.d_2;

import X4.q_2;

import android.os.Handler;
import android.os.Looper;

import m5.i_2;

import w5.l_2;

/**
 * Kind 0 passes a d_2 value and any other kind passes an Exception. Both are posted to the main
 * thread rather than run inline.
 */
public final class ResultCallback implements l_2 {
    public final int kind;
    public final q_2 owner;

    public ResultCallback(q_2 result, int kind) {
        this.kind = kind;
        this.owner = result;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                d_2 value = (d_2) obj;
                new Handler(Looper.getMainLooper()).post(new e_2(this.owner, 16, value));
                return i_2.a;
            default:
                Exception exc = (Exception) obj;
                new Handler(Looper.getMainLooper()).post(new e_2(exc, 17, this.owner));
                return i_2.a;
        }
    }
}
