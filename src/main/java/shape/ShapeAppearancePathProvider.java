/*
 * Builds an outline Path for a rectangle from a shape model that gives each corner a size and a
 * treatment. buildPath visits the four corners clockwise from top-right and asks each treatment
 * for its corner path. It places that path with a translate-and-rotate matrix, then joins the
 * corners with straight edges. Edges that intersectsEdge finds overlapping a corner go into a
 * separate path, which is unioned in at the end. With a PathListener, copies of each corner and
 * edge operation list and matrix are also stored in the listener's ShapeState. All paths, matrices
 * and point arrays are instance fields that every call reuses and overwrites.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

import listener.PathListener;
import shape.CornerTreatment;

public final class ShapeAppearancePathProvider {
    /**
     * Per-corner matrices that place each edge: translated to the mapped end point of that
     * corner's path and rotated like the corner.
     */
    public final Matrix[] cornerMatrices = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path edgePath = new Path();
    public final Path rectPath = new Path();
    public final float[] tempPoints = new float[2];
    public final float[] tempPoints2 = new float[2];
    public final Path tempPath = new Path();
    public final Path intersectPath = new Path();
    public final ShapePath[] cornerPaths = new ShapePath[4];
    /**
     * Per-corner matrices that place each corner path: translated to the bounds corner and rotated
     * by (index + 1) * 90 degrees.
     */
    public final Matrix[] edgeMatrices = new Matrix[4];
    public final boolean edgeIntersectionCheckEnabled = true;

    public ShapeAppearancePathProvider() {
        // All four slots are filled here because buildPath indexes them without null checks.
        for (int i = 0; i < 4; i++) {
            cornerPaths[i] = new ShapePath();
            edgeMatrices[i] = new Matrix();
            cornerMatrices[i] = new Matrix();
        }
    }

    public final void buildPath(
            ShapeAppearanceModel m,
            float interpolation,
            RectF bounds,
            PathListener br,
            Path path
    ) {
        ShapeAppearanceModel shapeAppearanceModel = m;
        float f = interpolation;
        // The output path is cleared first, so callers get only this call's outline.
        path.rewind();

        edgePath.rewind();
        rectPath.rewind();
        // rectPath holds the bounds rectangle, used later to cut overlapping edges down to the
        // part lying outside it.
        rectPath.addRect(bounds, Path.Direction.CW);

        for (int index = 0; index < 4; index++) {
            CornerSize cornerSize;
            CornerTreatment cornerTreatment;
            // Index order is clockwise: 0 top-right, 1 bottom-right, 2 bottom-left, 3 top-left.
            // The size switch, the treatment switch and the point switch below must all keep this
            // mapping.
            switch (index) {
                case 1:
                    cornerSize = shapeAppearanceModel.bottomRightCornerSize;
                    break;
                case 2:
                    cornerSize = shapeAppearanceModel.bottomLeftCornerSize;
                    break;
                case 3:
                    cornerSize = shapeAppearanceModel.topLeftCornerSize;
                    break;
                case 0:
                default:
                    cornerSize = shapeAppearanceModel.topRightCornerSize;
                    break;
            }
            switch (index) {
                case 1:
                    cornerTreatment = shapeAppearanceModel.bottomRightCorner;
                    break;
                case 2:
                    cornerTreatment = shapeAppearanceModel.bottomLeftCorner;
                    break;
                case 3:
                    cornerTreatment = shapeAppearanceModel.topLeftCorner;
                    break;
                case 0:
                default:
                    cornerTreatment = shapeAppearanceModel.topRightCorner;
                    break;
            }

            ShapePath cs = cornerPaths[index];
            // The corner size is resolved against the current bounds before the treatment fills
            // cs.
            cornerTreatment.getCornerPath(cs, f, cornerSize.getCornerSize(bounds));
            // Rotation per corner: index 0 gives 90 degrees, 1 gives 180, 2 gives 270 and 3 gives
            // 360, turning a path built in local coordinates to face its corner.
            float angle = (index + 1) * 90;
            edgeMatrices[index].reset();
            PointF tp = tempPoint;
            switch (index) {
                case 1:
                    tp.set(bounds.right, bounds.bottom);
                    break;
                case 2:
                    tp.set(bounds.left, bounds.bottom);
                    break;
                case 3:
                    tp.set(bounds.left, bounds.top);
                    break;
                case 0:
                default:
                    tp.set(bounds.right, bounds.top);
                    break;
            }
            edgeMatrices[index].setTranslate(tp.x, tp.y);
            edgeMatrices[index].preRotate(angle);
            ShapePath cp = cornerPaths[index];
            // Mapping the corner's end point through its edge matrix gives the start of the
            // following edge, so cornerMatrices is anchored there with the same rotation.
            tempPoints[0] = cp.endX;
            tempPoints[1] = cp.endY;
            edgeMatrices[index].mapPoints(tempPoints);
            cornerMatrices[index].reset();
            cornerMatrices[index].setTranslate(tempPoints[0], tempPoints[1]);
            cornerMatrices[index].preRotate(angle);
        }
        for (int i = 0; i < 4; ++i) {
            ShapePath cp = cornerPaths[i];
            tempPoints[0] = cp.startX;
            tempPoints[1] = cp.startY;
            edgeMatrices[i].mapPoints(tempPoints);
            // The first corner opens the subpath; each later corner is reached by a line from the
            // previous edge's end to its own start.
            if (i == 0) {
                path.moveTo(tempPoints[0], tempPoints[1]);
            } else {
                path.lineTo(tempPoints[0], tempPoints[1]);
            }
            cornerPaths[i].applyToPath(edgeMatrices[i], path);
            if (br != null) {
                ShapePath csp = cornerPaths[i];
                Matrix cornerMatrix = edgeMatrices[i];
                // br.target is cast to ShapeState, so a target of another type fails here; corners
                // use flag slots 0 to 3, and edges use slots 4 to 7 below.
                ShapeState shapeState1 = (ShapeState) br.target;
                shapeState1.cornerEdgeFlags.set(i, false);
                csp.updateOperations(csp.currentAngle);
                // The matrix and the operations list are copied because edgeMatrices and the
                // ShapePath objects are reused on the next call.
                Matrix wm = new Matrix(cornerMatrix);
                ArrayList tc = new ArrayList(csp.operations);
                ShapeOperation co = new ShapeOperation(tc, wm);
                shapeState1.cornerOperations[i] = co;
            }
            // Wraps around, so the edge after the top-left corner (3) ends at the top-right corner
            // (0).
            int ni = (i + 1) % 4;
            ShapePath current = cornerPaths[i];
            tempPoints[0] = current.endX;
            tempPoints[1] = current.endY;
            edgeMatrices[i].mapPoints(tempPoints);
            ShapePath next = cornerPaths[ni];
            tempPoints2[0] = next.startX;
            tempPoints2[1] = next.startY;
            edgeMatrices[ni].mapPoints(tempPoints2);
            float dx = tempPoints[0] - tempPoints2[0];
            float dy = tempPoints[1] - tempPoints2[1];
            // Edge length is the gap between this corner's end and the next corner's start,
            // shortened by 0.001 and clamped at 0. For example, ends at (10, 0) and (90, 0) give
            // 79.999, while touching corners give 0.
            float targetEdgeLength = (float) Math.hypot(dx, dy) - 0.001f;
            float edgeLength = Math.max(targetEdgeLength, 0);
            tempPoints[0] = current.endX;
            tempPoints[1] = current.endY;
            edgeMatrices[i].mapPoints(tempPoints);
            if (i != 1 && i != 3) {
                Math.abs(bounds.centerY() - tempPoints[1]);
            } else {
                Math.abs(bounds.centerX() - tempPoints[0]);
            }
            // Each edge is a fresh ShapePath drawn along the local x axis; cornerMatrices[i] then
            // rotates it and moves it onto its side.
            ShapePath edgeSpeShape = new ShapePath();
            ShapePath shape = edgeSpeShape;
            edgeSpeShape.addArc(0.0f, 270.0f, 0.0f);
            shape.lineTo(edgeLength, 0.0f);

            // tempPath is reset and filled with the placed edge alone, so it can be tested against
            // the two corners the edge connects.
            Path edgePathCheck = tempPath;
            edgePathCheck.reset();
            shape.applyToPath(cornerMatrices[i], edgePathCheck);
            // edges that overlap a neighbouring corner are collected separately, clipped to outside the bounds
            if (edgeIntersectionCheckEnabled && (
                    intersectsEdge(edgePathCheck, i)
                            || intersectsEdge(edgePathCheck, ni))) {
                // An overlapping edge is not drawn into path; it is added to edgePath, starting at
                // its mapped start point.
                edgePathCheck.op(edgePathCheck, rectPath, Path.Op.DIFFERENCE);
                tempPoints[0] = shape.startX;
                tempPoints[1] = shape.startY;
                cornerMatrices[i].mapPoints(tempPoints);
                edgePath.moveTo(tempPoints[0], tempPoints[1]);
                shape.applyToPath(cornerMatrices[i], edgePath);
            } else {
                // An edge with no overlap continues the main outline directly.
                shape.applyToPath(cornerMatrices[i], path);
            }
            if (br != null) {
                Matrix tm = cornerMatrices[i];
                ShapeState ee = ((ShapeState) br.target);
                ee.cornerEdgeFlags.set(i + 4, false);
                shape.updateOperations(shape.currentAngle);
                Matrix cm = new Matrix(tm);
                ArrayList ec = new ArrayList(shape.operations);
                ShapeOperation eco = new ShapeOperation(ec, cm);
                ee.edgeOperations[i] = eco;
            }
        }

        // Both paths are closed before edgePath, if anything was added to it, is merged into path
        // by union.
        path.close();
        edgePath.close();

        // Add path to draw the edges
        if (!edgePath.isEmpty()) {
            path.op(edgePath, Path.Op.UNION);
        }
    }

    public final boolean intersectsEdge(Path edgePath, int i) {
        // intersectPath receives corner i placed by its edge matrix. The caller's edgePath is
        // replaced in place by its intersection with that corner, so afterwards it holds only the
        // overlap.
        intersectPath.reset();
        cornerPaths[i].applyToPath(edgeMatrices[i], intersectPath);
        RectF intersectBounds = new RectF();
        edgePath.computeBounds(intersectBounds, true);
        intersectPath.computeBounds(intersectBounds, true);
        edgePath.op(intersectPath, Path.Op.INTERSECT);
        edgePath.computeBounds(intersectBounds, true);
        // A non-empty bounding box of the overlap counts as an intersection.
        return !intersectBounds.isEmpty()
                || (intersectBounds.width() > 1f && intersectBounds.height() > 1f);
    }
}
