package service;

/** The client of the remote service; connected, its service is a ServiceProxy. */
public class ServiceClient extends com.google.android.gms.common.internal.BaseGmsClient {
}
