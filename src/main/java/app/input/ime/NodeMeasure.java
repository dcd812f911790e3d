/*
 * Adapts a LayoutNodeWrapper to NodeMeasurable by reading its layout info and scroll position.
 * Sizes come from the viewport and from the start and end offsets. Positions are flattened to
 * index × 500 plus the offset within the item. measureSuspend runs a FloatSink for the given index
 * through the wrapper's measureInternal at default priority.
 */
package app.input.ime;

import app.coroutines.Continuation;
import app.gestures.Orientation;
import app.holder.NodeMeasurable;
import X5.Unit;
import app.layout.Placeable;
import app.scroll.ScrollPriority;
import app.semantics.IntSize;
import app.state.FieldSpec;
import app.unit.Constraints;

import transform.CoroutineSingletons;

public final class NodeMeasure implements NodeMeasurable {

    public final LayoutNodeWrapper owner;

    public NodeMeasure(LayoutNodeWrapper owner) {

        this.owner = owner;
    }

    // Main-axis viewport size: the packed low half (height) when vertical, the high half (width) otherwise.
    @Override
    public int getMeasuredWidth() {
        LayoutNodeWrapper wrapper = this.owner;
        long packed;
        if (wrapper.getLayoutInfo().orientation == Orientation.Vertical) {
            Placeable size = wrapper.getLayoutInfo().viewportSize;
            packed = Constraints.pack(size.getWidth(), size.getHeight()) & 0xffffffffL;
        } else {
            Placeable size = wrapper.getLayoutInfo().viewportSize;
            packed = Constraints.pack(size.getWidth(), size.getHeight()) >> 32;
        }
        // The cast keeps the low 32 bits: the masked height in the vertical case, the shifted-down
        // width otherwise.
        return (int) packed;
    }

    // Each index step counts as 500 units, plus the offset within the current item.
    @Override
    public float getMeasuredScale() {
        LayoutNodeWrapper wrapper = this.owner;
        // Example: index 3 and offset 40 give 3 × 500 + 40 = 1540.
        return wrapper.scrollPosition.index.getIntValue() * 500 + wrapper.scrollPosition.offset.getIntValue();
    }

    @Override
    public int getMeasuredHeight() {
        LayoutNodeWrapper wrapper = this.owner;
        // The visible span is end minus start: startOffset -20 and endOffset 980 give 1000.
        return -wrapper.getLayoutInfo().startOffset + wrapper.getLayoutInfo().endOffset;
    }

    @Override
    public Object measureSuspend(int index, Continuation continuation) {
        FieldSpec spec = LayoutNodeWrapper.spec;
        LayoutNodeWrapper wrapper = this.owner;
        FloatSink block = new FloatSink(wrapper, index, 0, null);
        Object result = wrapper.measureInternal(ScrollPriority.Default, block, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any result other than COROUTINE_SUSPENDED collapses to Unit, so the caller sees either
        // the suspension marker or Unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public IntSize getSize() {
        // Always reports -1 by -1; no measured size is tracked here.
        return new IntSize(-1, -1);
    }

    @Override
    public float getMeasuredHeightScaled() {
        LayoutNodeWrapper wrapper = this.owner;
        int index = wrapper.scrollPosition.index.getIntValue();
        int offset = wrapper.scrollPosition.offset.getIntValue();
        // Uses the same flattening as getMeasuredScale, plus 100 when the wrapper can scroll
        // forward: index 2 and offset 10 give 1010, or 1110.
        return wrapper.canScrollForward() ? (float) (index * 500 + offset) + 100 : index * 500 + offset;
    }
}
