/*
 * Canvas draw callback that paints one stroke with a brush built from two colors,
 * ColorValues.EDGE_COLOR and the captured color. kind picks the stop order: 0 puts EDGE_COLOR
 * first and any other value puts the captured color first. In both branches the endpoints come
 * from e_2.i applied to (0, height / 2) and (width, height / 2), and the stroke width is the full
 * canvas height.
 */
package app.paywall.ui;

import graphics.Brush;
import graphics.ColorValues;

public final class GradientCanvasDraw implements functions.Callback {
    /**
     * Only 0 selects the edge-first order; every other value, negative ones included, selects
     * color-first.
     */
    public final int kind;
    public final long color;

    public GradientCanvasDraw(long color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                drawing.DrawScope drawScope = (drawing.DrawScope) receiver;
                checks.Preconditions.checkNotNull(drawScope, "$this$Canvas");
                // Stop order here is EDGE_COLOR then the captured color; the default branch swaps
                // them.
                Brush brush = brushes.BrushFactory.fromColors(util.Stdlib.listOf(new ColorValues[]{new ColorValues(ColorValues.EDGE_COLOR), new ColorValues(color)}));
                // Both endpoints use half the height and the stroke width is the whole height. For
                // example, a 300 by 40 canvas gives e_2.i(0, 20) and e_2.i(300, 20) with width 40,
                // so the stroke spans the full height.
                drawing.DrawScope.drawLine(drawScope, brush, com.google.crypto.tink.shaded.protobuf.e_2.i(0.0f, geometry.Size.height(drawScope.getSize()) / 2), com.google.crypto.tink.shaded.protobuf.e_2.i(geometry.Size.width(drawScope.getSize()), geometry.Size.height(drawScope.getSize()) / 2), geometry.Size.height(drawScope.getSize()), 0.0f, 496);
                return X5.Unit.INSTANCE;
            default:
                drawing.DrawScope drawScope2 = (drawing.DrawScope) receiver;
                checks.Preconditions.checkNotNull(drawScope2, "$this$Canvas");
                Brush brush2 = brushes.BrushFactory.fromColors(util.Stdlib.listOf(new ColorValues[]{new ColorValues(color), new ColorValues(ColorValues.EDGE_COLOR)}));
                // Same geometry as case 0; only the order of the brush colors differs.
                drawing.DrawScope.drawLine(drawScope2, brush2, com.google.crypto.tink.shaded.protobuf.e_2.i(0.0f, geometry.Size.height(drawScope2.getSize()) / 2), com.google.crypto.tink.shaded.protobuf.e_2.i(geometry.Size.width(drawScope2.getSize()), geometry.Size.height(drawScope2.getSize()) / 2), geometry.Size.height(drawScope2.getSize()), 0.0f, 496);
                return X5.Unit.INSTANCE;
        }
    }
}
