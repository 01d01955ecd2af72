// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat, which no registry serves under this name: the members DispatchHolder implements.
package z0;

import android.net.Uri;
import android.os.Bundle;

public interface d {
    g_2 n();

    void E(int flags);

    void q(Bundle extras);

    void B(Uri linkUri);
}
