// Stand-in for the maps plug-in's message codec: the standard one, writing a tile point as its x and y.
package io.flutter.plugins.googlemaps;

public class A_2 extends messaging.StandardCodec {
    public static final A_2 d = new A_2();

    @Override
    protected Object standardForm(Object value) {
        return value instanceof o0_2 ? java.util.List.of(((o0_2) value).x, ((o0_2) value).y) : super.standardForm(value);
    }
}
