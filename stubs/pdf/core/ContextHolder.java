// Stand-in for Blurry's ImageComposer, which no registry serves under this name: the context whose resources ImageTarget's drawables take.
package pdf.core;

import android.content.Context;

public class ContextHolder {
    public final Object context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
