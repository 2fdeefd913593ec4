// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name bh): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class bh extends GPUImageFilter {
    private float value;

    public void a(float value) {
        this.value = value;
    }
}
