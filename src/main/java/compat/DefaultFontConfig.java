package compat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import emoji.FontConfig;
import emoji.FontMetadataLoader;

/** Finds the device's emoji font provider. */
public final class DefaultFontConfig {
    /** The config for the first emoji font provider of a system app, or null. */
    public static FontConfig create(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        // Takes the first match in the order the package manager returns; later system providers
        // are ignored.
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
            ProviderInfo provider = info.providerInfo;
            // Only providers from system apps count, so a provider from an installed app is passed
            // over.
            if ((provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new FontConfig(new FontMetadataLoader(context, provider.authority));
            }
        }
        return null;
    }
}
