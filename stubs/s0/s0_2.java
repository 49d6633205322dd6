// Stand-in for the emoji picker's sticky variant provider (its preferences, a), for SourceProvider.
package s0;

import android.content.SharedPreferences;

public class s0_2 {
    public SharedPreferences a;
}
