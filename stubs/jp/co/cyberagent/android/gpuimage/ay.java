// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name ay): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class ay extends GPUImageFilter {
    private float hue;

    public void a(float hue) {
        this.hue = hue;
    }
}
