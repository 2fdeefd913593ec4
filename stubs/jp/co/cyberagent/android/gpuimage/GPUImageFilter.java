// Stand-in for the GPU renderer's filter base (GPUImage): it filters no pixels. Its subclasses keep
// the values their setters get.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
}
