// Stand-in for a library cursor table (no registry serves it): a type only, for ViewUpdateLambda.
package storage;

public class CursorTable {
}
