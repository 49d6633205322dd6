// Stands in for Kotlin's Lazy: a value made on first use.
package e9;

public interface k_2 {
    Object getValue();
}
