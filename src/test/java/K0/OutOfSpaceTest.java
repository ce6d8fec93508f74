/*
 * Checks that OutOfSpaceException keeps a fixed message, appends any detail after a colon and
 * space, and keeps its cause.
 */
package K0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class OutOfSpaceTest {
    @Test
    public void keepsFixedTextDetailAndCause() {
        IndexOutOfBoundsException cause = new IndexOutOfBoundsException("pos 9");
        // The cause's own text, "pos 9", appears in neither message.
        String text = "CodedOutputStream was writing to a flat byte array and ran out of space.";
        OutOfSpaceException plain = new OutOfSpaceException(cause);
        assertEquals(text, plain.getMessage());
        assertSame(cause, plain.getCause());
        OutOfSpaceException detailed = new OutOfSpaceException("3 bytes left", cause);
        assertEquals(text + ": 3 bytes left", detailed.getMessage());
        assertSame(cause, detailed.getCause());
    }
}
