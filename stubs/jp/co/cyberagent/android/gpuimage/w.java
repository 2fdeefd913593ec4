// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name w): it keeps the values its
// setters get and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class w extends GPUImageFilter {
    private float threshold;
    private float lineWidth;

    public void a(float threshold) {
        this.threshold = threshold;
    }

    public void b(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
