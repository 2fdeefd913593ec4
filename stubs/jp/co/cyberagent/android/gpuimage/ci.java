// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name ci): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class ci extends GPUImageFilter {
    private float saturation;

    public void b(float saturation) {
        this.saturation = saturation;
    }
}
