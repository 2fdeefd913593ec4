// Stand-in for the GPU renderer's off-screen renderer (GPUImage, shrunk name a_2): it keeps the
// filter it is given and returns images unfiltered.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class a_2 {
    private GPUImageFilter filter;

    public a_2(Context context) {
    }

    public void a(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** Returns the given image as it is: this stand-in filters no pixels. */
    public Bitmap b(Bitmap bitmap) {
        return bitmap;
    }
}
