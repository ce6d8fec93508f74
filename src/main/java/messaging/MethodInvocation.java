package messaging;

import java.util.Map;

import org.json.JSONObject;

/** A method call from the Flutter side: the method's name and its arguments. */
public class MethodInvocation {
    public final String method;
    public final Object arguments;

    public MethodInvocation(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument, when the arguments are a map or a JSON object; else null. */
    public Object argument(String key) {
        // A map lookup gives null both for a missing key and for a null value.
        if (arguments instanceof Map) {
            return ((Map<?, ?>) arguments).get(key);
        }
        if (arguments instanceof JSONObject) {
            // opt gives null for a missing key instead of throwing.
            return ((JSONObject) arguments).opt(key);
        }
        // Any other form of arguments, null included, has no named arguments.
        return null;
    }
}
