package c.b.d.m;

import javax.annotation.Nonnull;

public final class a_2 extends e {
    public final String a;
    public final String b;

    public a_2(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.a = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.b = version;
    }

    @Override
    @Nonnull
    public String a() {
        return a;
    }

    @Override
    @Nonnull
    public String b() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (o instanceof e) {
            e other = (e) o;
            return !a.equals(other.a()) || !b.equals(other.b()) ? false : result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (a.hashCode() ^ 0xf4243) * 1000003 ^ b.hashCode();
    }

    @Override
    public String toString() {
        return c.a.b.a.a_2.f(c.a.b.a.a_2.i("LibraryVersion{libraryName=").append(a).append(", version="), b, "}");
    }
}
