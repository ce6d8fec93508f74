/*
 * A class with no members, separate from dispatch.EventDispatcher despite sharing its simple name.
 */
package drm;

public class EventDispatcher {
}
