// Stand-in for a minified library type (no registry serves it): a type only, for SourceProvider.
package x7;

public class c_2 {
}
