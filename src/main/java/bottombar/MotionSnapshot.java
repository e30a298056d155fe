/*
 * Plain holder of start and end coordinates and a progress value.
 */
package bottombar;

public class MotionSnapshot extends motion.BaseMotion implements Cloneable {
    public float startX, startY;
    public float endX, endY;
    public float progress;

}
