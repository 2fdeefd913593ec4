// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name ad): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class ad extends GPUImageFilter {
    private float contrast;

    public void b(float contrast) {
        this.contrast = contrast;
    }
}
