// Stand-in for a filter of the GPU renderer (GPUImage): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGaussianBlurFilter extends GPUImageFilter {
    private float strength;

    public void setBlurSize(float strength) {
        this.strength = strength;
    }
}
