// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name cd): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class cd extends GPUImageFilter {
    private float scale;

    public void a(float scale) {
        this.scale = scale;
    }
}
