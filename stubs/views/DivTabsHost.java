// Stand-in for DivKit's tabs layout (no registry serves it): its adapter's pager, for ViewUpdateLambda.
package views;

import java.util.Set;

public interface DivTabsHost {
    Adapter getDivTabsAdapter();

    class Adapter {
        public Pager pager;
    }

    interface Pager {
        void setDisabledScrollPages(Set<Integer> pages);
    }
}
