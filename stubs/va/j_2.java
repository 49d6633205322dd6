// Stand-in for a TLS handshake holder (no registry serves it): its source (e), for SourceProvider.
package va;

public class j_2 {
    public Source e;

    public interface Source {
        Object a();
    }
}
