// Stand-in for the GPU renderer's view (GPUImage): it shows the image it is given, unfiltered, at
// the ratio it is given; capture() returns what it shows.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Draws through a plain ImageView, unlike the real view, which renders with OpenGL.
 */
public class GPUImageView extends ImageView {
    private Bitmap image;
    private GPUImageFilter filter;
    /** Width over height; 0 until setRatio. */
    private float ratio;

    public GPUImageView(Context context) {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        setImageBitmap(bitmap);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        requestRender();
    }

    /**
     * Only invalidates; the real view re-renders the image through its filter.
     */
    public void requestRender() {
        invalidate();
    }

    /** A copy of the shown image; this stand-in applies no filter to it. */
    public Bitmap capture() throws InterruptedException {
        return image.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Shrinks one side so the view keeps the ratio inside the space it is given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (ratio > 0 && width > 0 && height > 0) {
            if (width > height * ratio) {
                width = Math.round(height * ratio);
            } else {
                height = Math.round(width / ratio);
            }
            setMeasuredDimension(width, height);
        }
    }
}
