/*
 * Serves as the placement callback that ColumnMeasurePolicy.placeChildren passes to layout,
 * placing all measured children in one pass. yPositions is read at the same index as placeables,
 * so the two arrays must line up. Each x comes from the child's own cross alignment when present,
 * otherwise from the column's horizontal alignment.
 */
package layout;

import functions.Callback1;

import kotlinbase.UnitValue;

import kotlinjvm.Checks;
import kotlinjvm.LambdaBase;

import measure.MeasureContext;
import measure.MeasuredChild;
import measure.PlacementContext;

import unit.LayoutDir;

/**
 * Places each child at its computed vertical position, aligned horizontally within the column.
 */
public final class ColumnPlacementLambda extends LambdaBase implements Callback1 {

    public final MeasuredChild[] placeables;
    public final ColumnMeasurePolicy measurePolicy;
    /**
     * Width of the column; a child's free horizontal space is this minus its own width.
     */
    public final int maxWidth;
    public final MeasureContext placementScope;
    /**
     * Main-axis positions from the arrangement, indexed like placeables.
     */
    public final int[] yPositions;

    public ColumnPlacementLambda(MeasuredChild[] placeables, ColumnMeasurePolicy measurePolicy, int maxWidth,
            MeasureContext placementScope, int[] yPositions) {
        super(1);
        this.placeables = placeables;
        this.measurePolicy = measurePolicy;
        this.maxWidth = maxWidth;
        this.placementScope = placementScope;
        this.yPositions = yPositions;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementContext placementContext = (PlacementContext) scope;
        MeasuredChild[] placeables = this.placeables;
        int index = 0;
        for (MeasuredChild placeable : placeables) {
            int next = index + 1;

            Checks.checkNotNull(placeable);
            Object parentDataObject = placeable.parentData();

            CrossAlignment crossAlignment = null;
            ChildLayoutData parentData;

            // Parent data of any other type is treated as absent, leaving the column's alignment
            // in charge.
            if (parentDataObject instanceof ChildLayoutData) {
                parentData = (ChildLayoutData) parentDataObject;
            } else {
                parentData = null;
            }
            LayoutDir layoutDirection = placementScope.getLayoutDirection();

            ColumnMeasurePolicy measurePolicy = this.measurePolicy;
            if (parentData != null) {
                crossAlignment = parentData.crossAlignment;
            }
            int maxWidth = this.maxWidth;
            int x;
            if (crossAlignment != null) {
                // A child alignment gets only the free space and the layout direction; for
                // example, maxWidth 100 and a child 40 wide give it 60.
                x = crossAlignment.align(maxWidth - placeable.width, layoutDirection);
            } else {
                int freeSpace = maxWidth - placeable.width;
                x = measurePolicy.horizontalAlignment.align(0, freeSpace, layoutDirection);
            }

            PlacementContext.place(placementContext, placeable, x, this.yPositions[index]);

            index = next;
        }
        return UnitValue.INSTANCE;
    }
}
