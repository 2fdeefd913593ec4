// Stand-in for a filter of the GPU renderer (GPUImage): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSwirlFilter extends GPUImageFilter {
    private float angle;

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
