// Stand-in for the notifications plug-in's permission answer callback.
package com.dexterous.flutterlocalnotifications;

public interface PermissionRequestListener {
    void complete(boolean granted);

    /** A permission request is already in progress. */
    void onRequestInProgress();
}
