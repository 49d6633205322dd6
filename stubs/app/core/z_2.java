// Stand-in for a minified kind class only leftovers use (PagerDependencies' page decoration): its constructor.
package app.core;

public class z_2 {
    public z_2(int kind, Object arg) {
    }
}
