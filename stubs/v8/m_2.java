// Stands in for DivKit's storage operation of a kind on an argument.
package v8;

public class m_2 implements k_2 {
    public final int kind;
    public final Object argument;

    public m_2(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }
}
