// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name ca): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class ca extends GPUImageFilter {
    private float sharpness;

    public void a(float sharpness) {
        this.sharpness = sharpness;
    }
}
