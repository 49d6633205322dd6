// Stands in for the chart library's component base (MPAndroidChart's ComponentBase): a part of the
// chart that can be switched off (axes, legend, description).
package chartaxis;

public class ComponentBase {
    public boolean enabled = true;
}
