// Stands in for DivKit's stored value types.
package q7;

public enum i_2 {
    STRING, INTEGER, NUMBER, BOOLEAN, COLOR, URL
}
