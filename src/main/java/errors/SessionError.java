/*
 * An empty class that declares no fields or methods of its own.
 */
package errors;

public class SessionError {
}
