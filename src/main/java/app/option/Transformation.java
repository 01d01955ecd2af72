package app.option;

import android.content.Context;

import app.resource.Resource;

public interface Transformation extends Key {

    /**
     * Returns the transformed resource for the requested output width and height.
     */
    Resource transform(Context context, Resource transformation, int outWidth, int outHeight);
}
