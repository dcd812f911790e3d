/*
 * Provider whose get creates a new R5.g_2 on every call.
 */
package app.di;

public final class ComponentProvider implements V5.d_2 {

    public ComponentProvider() {
    }

    @Override
    public Object get() {
        return new R5.g_2();
    }
}
