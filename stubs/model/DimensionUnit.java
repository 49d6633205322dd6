// Stand-in for a DivKit model type (no registry serves it): a type only, for ViewUpdateLambda.
package model;

public class DimensionUnit {
}
