// Stand-in for the internal zoom state of an image-zoom view library (a PhotoView-style attacher),
// which no served library provides. Only a merged case of app.dispatch5.AdManager (scaleView) uses
// it, and the app's own code never constructs it.
package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

/** The extra scale matrix of a zoomable image view, and the largest scale it may reach. */
public class ZoomMatrix {
    public final Matrix matrix = new Matrix();
    public float maxScale = 3.0f;
    private final ImageView view;
    private final float[] values = new float[9];

    public ZoomMatrix(ImageView view) {
        this.view = view;
    }

    /** The current scale of the matrix (its x scale together with its y skew). */
    public float getScale() {
        matrix.getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float skewY = values[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    /** Shows the image through the current matrix. */
    public void applyMatrix() {
        if (view != null) {
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setImageMatrix(matrix);
        }
    }
}
