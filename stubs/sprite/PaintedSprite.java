// Stand-in for Android-SpinKit's shape sprite (com.github.ybq, not served by any registry): a
// sprite drawn with one paint of its colour (default white) and the sprite's alpha.
package sprite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class PaintedSprite extends SpriteDrawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int color = Color.WHITE;

    public abstract void drawShape(Canvas canvas, Paint paint);

    public void setColor(int color) {
        this.color = color;
        invalidateSelf();
    }

    @Override
    public void drawSelf(Canvas canvas) {
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) * alpha / 255);
        drawShape(canvas, paint);
    }
}
