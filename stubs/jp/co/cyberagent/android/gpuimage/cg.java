// Stand-in for a filter of the GPU renderer (GPUImage, shrunk name cg): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class cg extends GPUImageFilter {
    private float exposure;

    public void b(float exposure) {
        this.exposure = exposure;
    }
}
