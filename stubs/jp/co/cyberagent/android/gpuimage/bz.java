// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name bz): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class bz extends GPUImageFilter {
    private float angle;

    public void a(float angle) {
        this.angle = angle;
    }
}
