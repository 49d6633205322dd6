// Stand-in for DivKit's percentage page size mode (no registry serves it): only the fields PagerDependencies reads.
package a9;

import q8.Expression;

public class va_2 {
    public C c;

    public static class C {
        public A a;
    }

    public static class A {
        public Expression a;
    }
}
