/*
 * Holds listeners as untyped objects in a list.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.List;

public class RequestMonitor {
    public final List<Object> listeners = new ArrayList<>();
}
