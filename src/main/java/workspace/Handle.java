/*
 * An empty class whose instances the index map holds.
 */
package workspace;

public class Handle {
}
