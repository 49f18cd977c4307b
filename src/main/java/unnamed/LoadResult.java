/*
 * Pairs an opened image stream with the ImageSource it came from; both are fixed at construction.
 */
package unnamed;

import java.io.InputStream;

class LoadResult {
    final InputStream stream;
    final ImageSource source;

    LoadResult(InputStream stream, ImageSource source) {
        this.stream = stream;
        this.source = source;
    }
}
