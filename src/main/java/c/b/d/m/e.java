package c.b.d.m;

/** A library's name a() and version b(). */
public abstract class e {
    public abstract String a();

    public abstract String b();
}
