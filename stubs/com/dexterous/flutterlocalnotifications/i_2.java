// Stand-in for the notifications plug-in's permission answer callback.
package com.dexterous.flutterlocalnotifications;

public interface i_2 {
    void d0(boolean granted);

    /** A permission request is already in progress. */
    void p0();
}
