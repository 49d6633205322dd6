// Stands in for DivKit's stored values controller: holds the stored values' storage.
package j6;

public class e_2 {
    public k6.b_2 f;
}
