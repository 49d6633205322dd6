// Stand-in for DivKit's page offset lambda (no registry serves it): only what PagerDependencies calls.
package d7;

import kotlin.jvm.functions.Function1;

public class s1_2 implements Function1<Float, Object> {
    public s1_2(float offsetReduction, float spacing, int pagerSize) {
    }

    /**
     * Throws in this stub, unlike DivKit's lambda, which computes an offset.
     */
    @Override
    public Object invoke(Float offset) {
        throw new UnsupportedOperationException();
    }
}
