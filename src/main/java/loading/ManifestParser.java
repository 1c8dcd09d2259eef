/*
 * One method that turns a Uri and a SourceInputStream into a parsed object, failing with
 * IOException.
 */
package loading;

import android.net.Uri;

import datasource.SourceInputStream;

import java.io.IOException;

public interface ManifestParser {
    Object parse(Uri uri, SourceInputStream input) throws IOException;
}
