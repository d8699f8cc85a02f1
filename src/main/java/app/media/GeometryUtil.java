package app.media;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Arrays;
import java.util.List;

public abstract class GeometryUtil {

    /** Axis-aligned bounding rect of a point list. */
    public static Rect boundingRect(List<Point> pts) {
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE,
            maxY = Integer.MIN_VALUE;
        for (Point p : pts) {
            minX = Math.min(minX, p.x); maxX = Math.max(maxX, p.x);
            minY = Math.min(minY, p.y); maxY = Math.max(maxY, p.y);
        }
        return new Rect(minX, minY, maxX, maxY);
    }

    /** The 4 corners of a rotated rect description. */
    public static List<Point> rotatedRectCorners(C0.N0_2 t) {
        Point[] corners = new Point[4];
        // the (c x d) rect rotated by e degrees about its first corner (a, b)
        double sin = Math.sin(Math.toRadians(t.e)), cos = Math.cos(Math.toRadians(t.e));
        corners[0] = new Point(t.a, t.b);
        // The int casts truncate toward zero, so corners can be off by one pixel.
        corners[1] = new Point((int) (t.a + t.c * cos), (int) (t.b + t.c * sin));
        corners[2] = new Point((int) (corners[1].x - t.d * sin),
    (int) (corners[1].y + t.d * cos));
        // The last corner closes the parallelogram from the already rounded corners 0 to 2.
        corners[3] = new Point(corners[0].x + corners[2].x - corners[1].x,
            corners[0].y + corners[2].y - corners[1].y);

        return java.util.Arrays.asList(corners);
    }
}
