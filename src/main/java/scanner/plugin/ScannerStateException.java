/*
 * Exception subclass that declares nothing and only inherits Exception's behaviour.
 */
package scanner.plugin;

public final class ScannerStateException extends Exception {}
