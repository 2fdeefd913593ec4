// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name cw): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class cw extends GPUImageFilter {
    private float temperature;

    public void a(float temperature) {
        this.temperature = temperature;
    }
}
