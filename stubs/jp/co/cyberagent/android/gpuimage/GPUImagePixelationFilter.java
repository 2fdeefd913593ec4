// Stand-in for a filter of the GPU renderer (GPUImage): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class GPUImagePixelationFilter extends GPUImageFilter {
    private float pixelSize;

    public void setPixel(float pixelSize) {
        this.pixelSize = pixelSize;
    }
}
