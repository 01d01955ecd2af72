// Stand-in for appcompat's AppCompatDelegateImpl, which no registry serves under this name: the members c_2.kt calls.
package app.base;

import android.content.Context;

public class j0_2 extends u_2 {
    public Context H;
}
