// Stand-in for the Flutter engine's texture registry: hands out the ids of the textures that show camera previews.
package io.flutter.embedding.engine.renderer;

public final class TextureRegistry {
    private long next;

    public long createTexture() {
        return next++;
    }
}
