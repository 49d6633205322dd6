// Stands in for DivKit's binding context type.
package q5;

public interface c_2 {
}
