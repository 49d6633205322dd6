// Stand-in for Firebase's ComponentContainer (no registry serves it): the methods PagerDependencies implements.
package u4;

import java.util.Set;

public interface d_2 {
    Object a(Class<?> c);

    q5.c_2 b(u_2 qualified);

    Object c(u_2 qualified);

    q5.c_2 d(u_2 qualified);

    Set<?> e(u_2 qualified);

    q5.b_2 f(u_2 qualified);

    q5.c_2 g(Class<?> c);
}
