/*
 * Declares no fields or methods of its own; it serves only as a type.
 */
package requests;

public class RequestCallback {
}
