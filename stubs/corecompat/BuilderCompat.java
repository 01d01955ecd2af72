// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat, which no registry serves under this name: the members DispatchHolder implements.
package corecompat;

import android.net.Uri;
import android.os.Bundle;

public interface BuilderCompat {
    ContentInfoCompat n();

    void E(int flags);

    void q(Bundle extras);

    void B(Uri linkUri);
}
