// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name af): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class af extends GPUImageFilter {
    private float brightness;

    public void a(float brightness) {
        this.brightness = brightness;
    }
}
