// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name ab): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class ab extends GPUImageFilter {
    private float opacity;

    public void a(float opacity) {
        this.opacity = opacity;
    }
}
