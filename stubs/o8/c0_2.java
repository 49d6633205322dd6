// Stands in for DivKit's stored value provider: the value stored under a key.
package o8;

public interface c0_2 {
    Object a(String storageKey);
}
