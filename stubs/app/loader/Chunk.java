// Stand-in for the profile data of one dex file.
package app.loader;

public final class Chunk {
}
