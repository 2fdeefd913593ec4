// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name bn): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class bn extends GPUImageFilter {
    private float pixelSize;

    public void a(float pixelSize) {
        this.pixelSize = pixelSize;
    }
}
