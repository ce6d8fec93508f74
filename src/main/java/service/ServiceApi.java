/*
 * Declares no fields or methods of its own; it serves only as a type.
 */
package service;

public class ServiceApi {
}
