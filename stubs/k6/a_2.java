// Stands in for DivKit's stored value error: why a stored value could not be declared.
package k6;

public class a_2 extends t8.n_2 {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }

    public a_2(String message, Throwable cause, int reason) {
        super(message, cause);
    }
}
