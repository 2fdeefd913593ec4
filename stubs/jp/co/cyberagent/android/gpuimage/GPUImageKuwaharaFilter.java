// Stand-in for a filter of the GPU renderer (GPUImage): it has no settings here and filters no
// pixels.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageKuwaharaFilter extends GPUImageFilter {
}
