/*
 * Checked exception with no members of its own beyond Exception's.
 */
package scanner.plugin;

public final class ScannerSetupException extends Exception {}
