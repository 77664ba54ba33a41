package c.b.d.m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class LibraryVersionTest {

    @Test
    public void refusesNulls() {
        assertThrows(NullPointerException.class, () -> new a_2(null, "1.0"));
        assertThrows(NullPointerException.class, () -> new a_2("lib", null));
    }

    @Test
    public void equalityHashAndText() {
        a_2 version = new a_2("lib", "1.0");
        assertEquals(new a_2("lib", "1.0"), version);
        assertEquals(new a_2("lib", "1.0").hashCode(), version.hashCode());
        assertNotEquals(new a_2("other", "1.0"), version);
        assertNotEquals(new a_2("lib", "2.0"), version);
        assertEquals("LibraryVersion{libraryName=lib, version=1.0}", version.toString());
    }
}
