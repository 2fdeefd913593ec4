// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name bl): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class bl extends GPUImageFilter {
    private float contrast;

    public void a(float contrast) {
        this.contrast = contrast;
    }
}
