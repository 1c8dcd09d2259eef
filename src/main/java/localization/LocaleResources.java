/*
 * Keeps a Context and offers a static converter from a tag string to a Locale.
 */
package localization;

import android.content.Context;

import java.util.Locale;

public final class LocaleResources {
    public final Context context;

    public LocaleResources(Context context) {
        this.context = context;
    }

    // "en-US" and "en_US" both give language en, country US.
    public static Locale localeFromString(String tag) {
        // forLanguageTag reads hyphen separators, so underscores are swapped first; a null tag
        // throws at replace.
        return Locale.forLanguageTag(tag.replace('_', '-'));
    }
}
