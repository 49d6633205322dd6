/*
 * Pairs an id with a display name; toString returns only the name, so widgets that print items
 * show the name.
 */
package app.calendar;

public final class NamedOption {
    public final int id;
    public final String name;

    public NamedOption(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
