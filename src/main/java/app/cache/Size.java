/*
 * Mutable holder for a width, height and label; the empty constructor leaves zeros and null.
 */
package app.cache;

public final class Size
{
    public String label;
    public int width;
    public int height;
    
    public Size(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public Size() {
    }
}
