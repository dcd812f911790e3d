/*
 * Stores the seven arguments of a TintedIcon call, including an int, an Icon, an Alignment, a
 * String and a long, and replays the call with a composer on invoke, returning Unit.instance.
 */
package app.tv.remote;

import runtime.Composer;
import runtime.ComposerUtils;

import X5.Unit;

import functions.Completion;

import ui.Alignment;
import ui.Modifier;

import measure.Icon;

public final class TextContent implements Completion {
    public final Modifier modifier;
    public final int content;
    public final Icon textStyle;
    public final Alignment textAlign;
    public final String text;
    public final long fontSize;
    public final int dirty;

    public TextContent(Modifier modifier, int content, Icon textStyle, Alignment textAlign, String text, long fontSize, int dirty) {
        this.modifier = modifier;
        this.content = content;
        this.textStyle = textStyle;
        this.textAlign = textAlign;
        this.text = text;
        this.fontSize = fontSize;
        this.dirty = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Fields go to TintedIcon in declaration order, with the composer inserted before the
        // flags; only dirty is forced with | 1, so 0 becomes 1.
        UiComponents.TintedIcon(this.modifier, this.content, this.textStyle, this.textAlign, this.text, this.fontSize, composer, ComposerUtils.updateChangedFlags(this.dirty | 1));
        return Unit.instance;
    }
}
