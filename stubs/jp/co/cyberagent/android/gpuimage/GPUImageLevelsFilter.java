// Stand-in for a filter of the GPU renderer (GPUImage): it keeps the values its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageLevelsFilter extends GPUImageFilter {
    private float min, middle, max;

    public void setMin(float min, float middle, float max) {
        this.min = min;
        this.middle = middle;
        this.max = max;
    }
}
