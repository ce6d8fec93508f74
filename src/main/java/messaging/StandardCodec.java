/*
 * Encodes values into one direct little-endian buffer and decodes them one at a time from a
 * buffer's current position, so a caller reads an envelope's values by calling decode again and
 * again. encode writes to a growing byte stream and then copies it out. write picks a type byte by
 * the value's class, recurses into lists and maps, and falls back to standardForm for any other
 * type. decode reads the same type bytes and sizes back, recursing for list items and for map keys
 * and values.
 */
package messaging;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Flutter channels' standard binary format, little-endian: a type byte, then the value; a
 * size is a byte below 254, else 254 and a char or 255 and an int; doubles are aligned to 8.
 */
public class StandardCodec implements Codec {
    /**
     * A shared instance; the codec keeps no fields, so calls share no state.
     */
    public static final StandardCodec INSTANCE = new StandardCodec();

    /** The values one after the other, after a head byte (an envelope's) when head >= 0. */
    public ByteBuffer encode(int head, Object... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (head >= 0) {
            out.write(head);
        }
        for (Object value : values) {
            write(out, value);
        }
        // flip sets the limit to the bytes written and the position to zero, so the reader starts
        // at the first byte.
        return ByteBuffer.allocateDirect(out.size()).order(ByteOrder.LITTLE_ENDIAN).put(out.toByteArray()).flip();
    }

    /** Reads the next value. */
    public Object decode(ByteBuffer in) {
        in.order(ByteOrder.LITTLE_ENDIAN);
        int type = in.get() & 0xff;
        if (type == 6) {
            // Rounds up to the next multiple of 8 before the double: position 13 becomes 16, while
            // 16 stays 16.
            in.position((in.position() + 7) & ~7);
            return in.getDouble();
        }
        if (type < 5) {
            // Types 0 to 4 carry no size byte: null, true, false, a 4-byte int and an 8-byte long.
            return type == 0 ? null : type == 1 ? true : type == 2 ? false : type == 3 ? (Object) in.getInt() : in.getLong();
        }
        int size = in.get() & 0xff;
        // Example: a size byte of 10 is the size itself, while 254 followed by the char 300 gives
        // 300.
        size = size < 254 ? size : size == 254 ? in.getChar() : in.getInt();
        if (type == 7 || type == 8) {
            byte[] bytes = new byte[size];
            in.get(bytes);
            return type == 7 ? new String(bytes, StandardCharsets.UTF_8) : bytes;
        }
        if (type == 12) {
            List<Object> list = new ArrayList<>();
            while (size-- > 0) {
                list.add(decode(in));
            }
            return list;
        }
        if (type == 13) {
            Map<Object, Object> map = new HashMap<>();
            while (size-- > 0) {
                map.put(decode(in), decode(in));
            }
            return map;
        }
        // Any other type byte, such as 5 or 9, stops decoding.
        throw new IllegalArgumentException("Message corrupted");
    }

    private void write(ByteArrayOutputStream out, Object value) {
        // Null and booleans take only their type byte.
        if (value == null || value instanceof Boolean) {
            out.write(value == null ? 0 : (Boolean) value ? 1 : 2);
        } else if (value instanceof Integer) {
            out.write(3);
            number(out, (Integer) value, 4);
        } else if (value instanceof Long) {
            out.write(4);
            number(out, (Long) value, 8);
        } else if (value instanceof Double) {
            out.write(6);
            // Pads with zeros until the stream length is a multiple of 8; after a head byte and
            // the type byte, that takes 6 zeros.
            while (out.size() % 8 != 0) {
                out.write(0);
            }
            number(out, Double.doubleToLongBits((Double) value), 8);
        } else if (value instanceof String || value instanceof byte[]) {
            byte[] bytes = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8) : (byte[]) value;
            out.write(value instanceof String ? 7 : 8);
            size(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof List) {
            out.write(12);
            size(out, ((List<?>) value).size());
            for (Object item : (List<?>) value) {
                write(out, item);
            }
        } else if (value instanceof Map) {
            out.write(13);
            size(out, ((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                write(out, entry.getKey());
                write(out, entry.getValue());
            }
        } else {
            // Writes the standard form in its place; the base class throws for every such value.
            write(out, standardForm(value));
        }
    }

    /** The standard value that a value of another type is written as; subclasses name their types. */
    protected Object standardForm(Object value) {
        throw new IllegalArgumentException("Unsupported value: " + value);
    }

    private static void size(ByteArrayOutputStream out, int size) {
        // Example: 253 takes one byte, 300 takes 254 and then two bytes, and 70000 takes 255 and
        // then four bytes.
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xffff) {
            out.write(254);
            number(out, size, 2);
        } else {
            out.write(255);
            number(out, size, 4);
        }
    }

    private static void number(ByteArrayOutputStream out, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            // Writes the lowest byte first, giving little-endian order; the stream keeps only the
            // low 8 bits of each shift.
            out.write((int) (value >> (8 * i)));
        }
    }
}
