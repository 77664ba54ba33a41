package c.a.b.a;

/** String building helpers. */
public final class a_2 {

    private a_2() {
    }

    public static StringBuilder i(String start) {
        return new StringBuilder(start);
    }

    public static String f(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
