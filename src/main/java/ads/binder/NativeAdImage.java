/*
 * Image description for a native ad, holding a drawable, its source Uri, a scale, a width and a
 * height, all fixed at construction. Each getter returns its stored value, except getDrawable,
 * which wraps the drawable as a RemoteObject so it can be passed across the binder.
 */
package ads.binder;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import wrapper.LocalObjectWrapper;
import wrapper.RemoteObject;

public final class NativeAdImage extends AdImage {
    private final Drawable drawable;
    private final double scale;
    private final Uri uri;
    private final int height;
    private final int width;

    /**
     * The parameter order (drawable, uri, scale, width, height) differs from the field declaration
     * order, so callers must pass width before height.
     */
    public NativeAdImage(Drawable drawable, Uri uri, double scale, int width, int height) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final RemoteObject getDrawable() {
        return LocalObjectWrapper.wrap(this.drawable);
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
