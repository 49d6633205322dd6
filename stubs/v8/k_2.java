// Stands in for DivKit's storage operation.
package v8;

public interface k_2 {
}
