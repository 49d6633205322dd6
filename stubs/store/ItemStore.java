// Stand-in for a library row predicate (no registry serves it): a type only, for ViewUpdateLambda.
package store;

public class ItemStore {
}
