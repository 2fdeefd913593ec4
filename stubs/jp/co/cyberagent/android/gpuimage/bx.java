// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name bx): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class bx extends GPUImageFilter {
    private float intensity;

    public void a(float intensity) {
        this.intensity = intensity;
    }
}
