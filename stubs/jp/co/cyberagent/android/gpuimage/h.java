// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name h): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class h extends GPUImageFilter {
    private float saturation;

    public void a(float saturation) {
        this.saturation = saturation;
    }
}
