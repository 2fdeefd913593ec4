// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name bo): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class bo extends GPUImageFilter {
    private float levels;

    public void a(float levels) {
        this.levels = levels;
    }
}
