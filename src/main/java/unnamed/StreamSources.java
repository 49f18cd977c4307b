/*
 * Returns the stream it is given, unchanged and unwrapped.
 */
package unnamed;

import java.io.InputStream;

class StreamSources {
    static InputStream fromInputStream(InputStream stream) {
        return stream;
    }
}
