// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name av): it keeps the values its
// setters get and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class av extends GPUImageFilter {
    private float offsetX;
    private float offsetY;

    public void a(float offsetX) {
        this.offsetX = offsetX;
    }

    public void b(float offsetY) {
        this.offsetY = offsetY;
    }
}
