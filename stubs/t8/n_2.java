// Stands in for DivKit's raw JSON storage error.
package t8;

public class n_2 extends Exception {
    public n_2(String message, Throwable cause) {
        super(message, cause);
    }
}
