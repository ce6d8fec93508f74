// Stand-in for the maps plug-in's message codec: the standard one, writing a tile point as its x and y.
package io.flutter.plugins.googlemaps;

public class MapsCodec extends messaging.StandardCodec {
    public static final MapsCodec INSTANCE = new MapsCodec();

    @Override
    protected Object standardForm(Object value) {
        return value instanceof TilePoint ? java.util.List.of(((TilePoint) value).x, ((TilePoint) value).y) : super.standardForm(value);
    }
}
