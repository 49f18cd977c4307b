/*
 * Image source contract: canHandleRequest selects a handler, and load turns the request into a
 * LoadResult or throws IOException.
 */
package unnamed;

import java.io.IOException;

abstract class BaseRequestHandler {
    public abstract boolean canHandleRequest(ImageRequest data);

    public abstract LoadResult load(ImageRequest request, int networkPolicy) throws IOException;
}
