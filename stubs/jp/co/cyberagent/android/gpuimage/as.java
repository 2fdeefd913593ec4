// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name as): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class as extends GPUImageFilter {
    private float intensity;

    public void b(float intensity) {
        this.intensity = intensity;
    }
}
