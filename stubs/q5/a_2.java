// Stands in for a DivKit binding step: something bound to a binding context.
package q5;

public interface a_2 {
    void c(c_2 bindingContext);
}
