// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name aw): it keeps the values its
// setters get and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class aw extends GPUImageFilter {
    private float shadows;
    private float highlights;

    public void a(float shadows) {
        this.shadows = shadows;
    }

    public void b(float highlights) {
        this.highlights = highlights;
    }
}
