// Stand-in for the Play services client base: gives the interface of the service it is bound to.
package com.google.android.gms.common.internal;

public class BaseGmsClient {
    /** Null until connected. */
    public Object service;

    public Object getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected");
        }
        return service;
    }
}
