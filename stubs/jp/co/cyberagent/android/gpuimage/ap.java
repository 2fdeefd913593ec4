// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name ap): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class ap extends GPUImageFilter {
    private float gamma;

    public void a(float gamma) {
        this.gamma = gamma;
    }
}
