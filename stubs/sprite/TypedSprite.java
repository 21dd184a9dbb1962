// Stand-in for Android-SpinKit's plain shape sprites (com.github.ybq, not served by any registry):
// one sprite class whose type picks the shape: 1 a filled square in its bounds, any other a filled
// circle in its bounds.
package sprite;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class TypedSprite extends PaintedSprite {
    public final int type;

    public TypedSprite(int type) {
        this.type = type;
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        Rect rect = this.drawBounds;
        if (rect == null) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        if (this.type == 1) {
            canvas.drawRect(rect, paint);
        } else {
            canvas.drawCircle(rect.exactCenterX(), rect.exactCenterY(), Math.min(rect.width(), rect.height()) / 2.0f, paint);
        }
    }
}
