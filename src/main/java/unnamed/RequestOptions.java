/*
 * Per-request flags; fit is read by ImageRequest.into.
 */
package unnamed;

class RequestOptions {
    boolean fit;
}
