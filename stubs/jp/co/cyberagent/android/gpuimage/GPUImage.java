// Stand-in for the GPU renderer's off-screen renderer (GPUImage): it keeps the filter it is given
// and returns images unfiltered.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {
    private GPUImageFilter filter;

    /**
     * Skips the OpenGL ES 2.0 check that the real constructor throws on.
     */
    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** Returns the given image as it is: this stand-in filters no pixels. */
    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return bitmap;
    }
}
