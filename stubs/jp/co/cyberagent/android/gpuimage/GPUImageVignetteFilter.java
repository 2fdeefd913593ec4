// Stand-in for a filter of the GPU renderer (GPUImage): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageVignetteFilter extends GPUImageFilter {
    private float value;

    public void setVignetteStart(float value) {
        this.value = value;
    }
}
