/*
 * Holds the FontMetadataLoader that DefaultFontConfig.create builds for a system provider.
 */
package emoji;

public class FontConfig {
    public final FontMetadataLoader loader;

    public FontConfig(FontMetadataLoader loader) {
        this.loader = loader;
    }
}
