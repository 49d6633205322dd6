// Stands in for datatransport's upload scheduler: its event store (c) and client health store (i).
package u2;

public class i_2 {
    public Object c;
    public Object i;
}
