/*
 * Tags where a LoadResult's stream came from; DISK is the only value.
 */
package unnamed;

enum ImageSource {
    DISK
}
