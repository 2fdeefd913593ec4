// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name aq): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class aq extends GPUImageFilter {
    private float strength;

    public void a(float strength) {
        this.strength = strength;
    }
}
