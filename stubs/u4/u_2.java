// Stand-in for Firebase's Qualified (no registry serves it): a class as a dependency key, for PagerDependencies.
package u4;

public final class u_2 {
    private final Class<?> c;

    private u_2(Class<?> c) {
        this.c = c;
    }

    public static u_2 a(Class<?> c) {
        return new u_2(c);
    }

    @Override
    public boolean equals(Object o) {
        // Only the class is compared. Firebase's Qualified also compares its qualifier annotation.
        return o instanceof u_2 && ((u_2) o).c == c;
    }

    @Override
    public int hashCode() {
        return c.hashCode();
    }
}
