// Stand-in for a filter of the GPU renderer (GPUImage): it keeps the value its
// setter gets and filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class GPUImagePosterizeFilter extends GPUImageFilter {
    private int levels;

    public void setColorLevels(int levels) {
        this.levels = levels;
    }
}
