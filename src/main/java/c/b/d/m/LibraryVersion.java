/*
 * An abstract name-and-version pair; AutoValue_LibraryVersion supplies its storage and equality.
 */
package c.b.d.m;

/** A library's name and version. */
public abstract class LibraryVersion {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
