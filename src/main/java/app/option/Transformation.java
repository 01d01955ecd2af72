/*
 * A Key that also turns a resource into another one for a target size.
 */
package app.option;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation extends Key {

    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
