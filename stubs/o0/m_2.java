// Stands in for DivKit's delete action: the records of a repository that a filter matches, with
// the set that collects the removed ids.
package o0;

import java.util.Set;

public class m_2 {
    public final t8.l_2 repository;
    public final d1.a_2 filter;
    public final Set removedIds;

    public m_2(t8.l_2 repository, d1.a_2 filter, Set removedIds) {
        this.repository = repository;
        this.filter = filter;
        this.removedIds = removedIds;
    }
}
