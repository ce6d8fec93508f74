/*
 * A mutable list of strings that starts with the given lines in order.
 */
package collect;

import java.util.ArrayList;
import java.util.Arrays;

public class MessageLines extends ArrayList<String> {
    public MessageLines(String... lines) {
        super(Arrays.asList(lines));
    }
}
