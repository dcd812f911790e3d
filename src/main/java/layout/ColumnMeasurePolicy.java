/*
 * Measures and places children in a vertical column, with height as the main axis and width as the
 * cross axis. measure hands the work to LinearLayoutSupport, which calls back into this policy for
 * child sizes, constraints and main-axis positions from verticalArrangement. Final placement goes
 * through ColumnPlacementLambda. The four intrinsic methods estimate sizes without measuring,
 * giving weighted children a share of the height in proportion to their weight. equals and
 * hashCode compare arrangement and alignment, so remembered policies compare by value.
 */
package layout;

import collections.NoEntries;

import constraints.ConstraintsFactory;

import java.util.List;

import kotlinjvm.Checks;

import measure.IntrinsicContext;
import measure.MeasurableChild;
import measure.MeasureContext;
import measure.MeasureOutcome;
import measure.MeasureRules;
import measure.MeasuredChild;

import ui.HorizontalAlignment;

import unit.ConstraintValues;

public final class ColumnMeasurePolicy implements MeasureRules, LinearMeasurePolicy {
    public final VerticalArrangement verticalArrangement;
    public final HorizontalAlignment horizontalAlignment;

    public ColumnMeasurePolicy(VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    /**
     * Constraints are passed in column order, heights as the main axis and widths as the cross
     * axis. The arrangement's spacing is rounded to whole pixels, and an empty array sized to the
     * child count receives each measured child.
     */
    @Override
    public final MeasureOutcome measure(MeasureContext scope, List list, long constraints) {
        return LinearLayoutSupport.measure(this, ConstraintValues.minHeight(constraints), ConstraintValues.minWidth(constraints),
                ConstraintValues.maxHeight(constraints), ConstraintValues.maxWidth(constraints),
                scope.roundToPx(verticalArrangement.spacing()), scope, list, new MeasuredChild[list.size()], list.size());
    }

    @Override
    public final int mainAxisSize(MeasuredChild placeable) {
        return placeable.height;
    }

    @Override
    public final void populateMainAxisPositions(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions,
            MeasureContext scope) {
        verticalArrangement.arrange(scope, mainAxisLayoutSize, childrenMainAxisSize, mainAxisPositions);
    }

    /**
     * Sums the fixed children's minimum heights and sizes the weighted group so every weighted
     * child gets its minimum per unit of weight, then adds spacing between children. Example: a
     * fixed child of 10, a weight-1 child needing 20, a weight-2 child needing 30, spacing 4: unit
     * = max(20, 15) = 20, weighted part 20 × 3 = 60, total 10 + 60 + 2 × 4 = 78. Negative weights
     * add nothing, and an empty list gives 0.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicContext context, List measurables, int width) {
        int spacing = context.roundToPx(verticalArrangement.spacing());
        boolean empty = measurables.isEmpty();
        int result = 0;
        if (!empty) {
            int size = measurables.size();
            int maxWeightUnitSize = 0;
            int fixedSpace = 0;
            float totalWeight = 0.0F;
            for (int index = 0; index < size; index++) {
                MeasurableChild child = (MeasurableChild) measurables.get(index);
                float weight = LinearLayoutSupport.weight(LinearLayoutSupport.layoutData(child));
                int childSize = child.minIntrinsicHeight(width);
                if (weight == 0.0F) {
                    fixedSpace += childSize;
                } else if (weight > 0.0F) {
                    totalWeight += weight;
                    maxWeightUnitSize = Math.max(maxWeightUnitSize, Math.round(childSize / weight));
                }
            }
            int contentSize = Math.round(maxWeightUnitSize * totalWeight) + fixedSpace;
            result = (measurables.size() - 1) * spacing + contentSize;
        }
        return result;
    }

    /**
     * Finds the widest child when the column is limited to the given height. Fixed children take
     * height first, each capped by what remains, and the rest is split among weighted children by
     * weight. Example: height 100, spacing 10, three children. Spacing uses 20, and a fixed child
     * with max height 30 brings usedSpace to 50. Weights 1 and 3 then give a unit of round(50 / 4)
     * = 13, so those children are asked for widths at heights 13 and 39.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicContext context, List measurables, int height) {
        int spacing = context.roundToPx(verticalArrangement.spacing());
        boolean empty = measurables.isEmpty();
        int result = 0;
        if (!empty) {
            // Spacing is capped by height, so usedSpace never starts above the available height.
            int usedSpace = Math.min((measurables.size() - 1) * spacing, height);
            int size = measurables.size();
            int crossAxisMax = 0;
            float totalWeight = 0.0F;
            for (int index = 0; index < size; index++) {
                MeasurableChild child = (MeasurableChild) measurables.get(index);
                float weight = LinearLayoutSupport.weight(LinearLayoutSupport.layoutData(child));
                if (weight == 0.0F) {
                    // An unbounded height stays Integer.MAX_VALUE instead of being reduced by
                    // usedSpace.
                    int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedSpace;
                    int mainAxisSize = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                    usedSpace += mainAxisSize;
                    crossAxisMax = Math.max(crossAxisMax, child.minIntrinsicWidth(mainAxisSize));
                } else if (weight > 0.0F) {
                    totalWeight += weight;
                }
            }
            int weightUnitSpace;
            if (totalWeight == 0.0F) {
                weightUnitSpace = 0;
            } else if (height == Integer.MAX_VALUE) {
                weightUnitSpace = Integer.MAX_VALUE;
            } else {
                // If fixed children already fill or exceed the height, the weighted share drops to
                // 0 rather than going negative.
                weightUnitSpace = Math.round(Math.max(height - usedSpace, 0) / totalWeight);
            }
            int count = measurables.size();
            for (int index = 0; index < count; index++) {
                MeasurableChild child = (MeasurableChild) measurables.get(index);
                float weight = LinearLayoutSupport.weight(LinearLayoutSupport.layoutData(child));
                if (weight > 0.0F) {
                    crossAxisMax = Math.max(crossAxisMax, child.minIntrinsicWidth(
                            weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
                }
            }
            result = crossAxisMax;
        }
        return result;
    }

    /**
     * Two policies are equal when both arrangement and alignment are equal, which matches the
     * fields combined in hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy other = (ColumnMeasurePolicy) o;
        VerticalArrangement otherArrangement = other.verticalArrangement;
        if (!Checks.areEqual(this.verticalArrangement, otherArrangement)) {
            return false;
        }
        if (!Checks.areEqual(horizontalAlignment, other.horizontalAlignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final MeasureOutcome placeChildren(MeasuredChild[] placeables, MeasureContext scope, int[] mainAxisPositions,
            int mainAxisLayoutSize, int crossAxisLayoutSize) {
        // The layout is crossAxisLayoutSize wide and mainAxisLayoutSize tall, and
        // ColumnPlacementLambda positions each child inside it.
        ColumnPlacementLambda placement = new ColumnPlacementLambda(placeables, this, crossAxisLayoutSize, scope, mainAxisPositions);
        return scope.layout(crossAxisLayoutSize, mainAxisLayoutSize, NoEntries.instance, placement);
    }

    /**
     * Same height allocation as minIntrinsicWidth, but each child reports its maximum intrinsic
     * width for its share of height.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicContext context, List measurables, int height) {
        int spacing = context.roundToPx(verticalArrangement.spacing());
        boolean empty = measurables.isEmpty();
        int result = 0;
        if (!empty) {
            int usedSpace = Math.min((measurables.size() - 1) * spacing, height);
            int size = measurables.size();
            int crossAxisMax = 0;
            float totalWeight = 0.0F;
            for (int index = 0; index < size; index++) {
                MeasurableChild child = (MeasurableChild) measurables.get(index);
                float weight = LinearLayoutSupport.weight(LinearLayoutSupport.layoutData(child));
                if (weight == 0.0F) {
                    int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedSpace;
                    int mainAxisSize = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                    usedSpace += mainAxisSize;
                    crossAxisMax = Math.max(crossAxisMax, child.maxIntrinsicWidth(mainAxisSize));
                } else if (weight > 0.0F) {
                    totalWeight += weight;
                }
            }
            int weightUnitSpace;
            if (totalWeight == 0.0F) {
                weightUnitSpace = 0;
            } else if (height == Integer.MAX_VALUE) {
                weightUnitSpace = Integer.MAX_VALUE;
            } else {
                weightUnitSpace = Math.round(Math.max(height - usedSpace, 0) / totalWeight);
            }
            int count = measurables.size();
            for (int index = 0; index < count; index++) {
                MeasurableChild child = (MeasurableChild) measurables.get(index);
                float weight = LinearLayoutSupport.weight(LinearLayoutSupport.layoutData(child));
                if (weight > 0.0F) {
                    crossAxisMax = Math.max(crossAxisMax, child.maxIntrinsicWidth(
                            weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
                }
            }
            result = crossAxisMax;
        }
        return result;
    }

    /**
     * Same weighting as minIntrinsicHeight, using each child's maximum intrinsic height; with no
     * weighted children, the result is just the fixed heights plus spacing.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicContext context, List measurables, int width) {
        int spacing = context.roundToPx(verticalArrangement.spacing());
        boolean empty = measurables.isEmpty();
        int result = 0;
        if (!empty) {
            int size = measurables.size();
            int maxWeightUnitSize = 0;
            int fixedSpace = 0;
            float totalWeight = 0.0F;
            for (int index = 0; index < size; index++) {
                MeasurableChild child = (MeasurableChild) measurables.get(index);
                float weight = LinearLayoutSupport.weight(LinearLayoutSupport.layoutData(child));
                int childSize = child.maxIntrinsicHeight(width);
                if (weight == 0.0F) {
                    fixedSpace += childSize;
                } else if (weight > 0.0F) {
                    totalWeight += weight;
                    maxWeightUnitSize = Math.max(maxWeightUnitSize, Math.round(childSize / weight));
                }
            }
            int contentSize = Math.round(maxWeightUnitSize * totalWeight) + fixedSpace;
            result = (measurables.size() - 1) * spacing + contentSize;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int result = verticalArrangement.hashCode() * 31;
        return horizontalAlignment.hashCode() + result;
    }

    @Override
    public final int crossAxisSize(MeasuredChild placeable) {
        return placeable.width;
    }

    /**
     * Builds child constraints for a column. Without clamp, the cross-axis range 0 to crossAxisMax
     * and the main-axis range mainAxisMin to mainAxisMax go to create unchanged. With clamp, both
     * main-axis bounds are capped at 262142 unless the max is unbounded. The cross-axis max is
     * then limited by limitFor of the main-axis max, or of the min when the max is unbounded.
     */
    @Override
    public final long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean clamp) {
        long constraints;
        if (!clamp) {
            constraints = ConstraintsFactory.create(0, crossAxisMax, mainAxisMin, mainAxisMax);
        } else {
            // main-axis bounds are capped before the cross-axis limit is derived
            int min = Math.min(mainAxisMin, 262142);
            int unbounded = Integer.MAX_VALUE;
            int max;
            if (mainAxisMax == Integer.MAX_VALUE) {
                max = Integer.MAX_VALUE;
            } else {
                max = Math.min(mainAxisMax, 262142);
            }
            int limit = ConstraintsFactory.limitFor(max == Integer.MAX_VALUE ? min : max);
            // An unbounded cross-axis max stays unbounded instead of being limited.
            int crossMax = crossAxisMax != Integer.MAX_VALUE ? Math.min(limit, crossAxisMax) : unbounded;
            constraints = ConstraintsFactory.create(Math.min(limit, 0), crossMax, min, max);
        }
        return constraints;
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + verticalArrangement + ", horizontalAlignment=" + horizontalAlignment + ")";
    }

}
