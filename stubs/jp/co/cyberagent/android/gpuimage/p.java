// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name p): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class p extends GPUImageFilter {
    private float[] rgb;

    public void b(float[] rgb) {
        this.rgb = rgb;
    }
}
