// Stands in for DivKit's storage executor: runs operations, giving the records and errors.
package v8;

public interface l_2 {
    t8.p_2 a(int mode, k_2... operations);
}
