/*
 * Checked exception type adding nothing beyond what Exception provides.
 */
package scanner.plugin;

public final class ScannerException extends Exception {}
