// Stand-in for a minified library type (no registry serves it): its error handler (a), for SourceProvider.
package b8;

public class i_2 {
    public Handler a;

    public interface Handler {
        void a(Throwable error);
    }
}
