// Stand-in for DivKit's pager orientation (no registry serves it).
package a9;

public enum sa_2 {
    HORIZONTAL, VERTICAL
}
