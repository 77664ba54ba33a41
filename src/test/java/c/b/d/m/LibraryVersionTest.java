/*
 * Checks AutoValue_LibraryVersion's contract: a null name or version is rejected at construction,
 * and two pairs with equal strings are equal and hash alike. A different name or a different
 * version breaks equality, and toString gives a fixed labelled form.
 */
package c.b.d.m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class LibraryVersionTest {

    @Test
    public void refusesNulls() {
        assertThrows(NullPointerException.class, () -> new AutoValue_LibraryVersion(null, "1.0"));
        assertThrows(NullPointerException.class, () -> new AutoValue_LibraryVersion("lib", null));
    }

    @Test
    public void equalityHashAndText() {
        AutoValue_LibraryVersion version = new AutoValue_LibraryVersion("lib", "1.0");
        assertEquals(new AutoValue_LibraryVersion("lib", "1.0"), version);
        // Equal objects must hash alike, or hash-based collections would treat them as different
        // keys.
        assertEquals(new AutoValue_LibraryVersion("lib", "1.0").hashCode(), version.hashCode());
        assertNotEquals(new AutoValue_LibraryVersion("other", "1.0"), version);
        assertNotEquals(new AutoValue_LibraryVersion("lib", "2.0"), version);
        assertEquals("LibraryVersion{libraryName=lib, version=1.0}", version.toString());
    }
}
