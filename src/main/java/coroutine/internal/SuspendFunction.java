/*
 * Takes a value and a ResumeHandle and returns an object.
 */
package coroutine.internal;

import coroutines.ResumeHandle;

public interface SuspendFunction {
    Object apply2(Object value, ResumeHandle continuation);
}
