/*
 * Ties a view's composition to a lifecycle. c applies content once the view's tree owners are
 * available. A lifecycle event ON_DESTROY disposes through a(), and ON_CREATE re-applies the
 * stored content unless disposed is already set.
 */
package app.billing;

public final class ViewCompositionDisposer implements O.s_2, androidx.lifecycle.u_2 {
    public final O.s_2 parentDisposable;
    public final A_2 view;
    public androidx.lifecycle.Y_2 lifecycle;
    public k6.e_2 content = v0_2.a;
    public boolean disposed;

    public ViewCompositionDisposer(A_2 view, O.v_2 parentDisposable) {
        this.view = view;
        this.parentDisposable = parentDisposable;
    }

    @Override
    public final void a() {
        // disposed makes the tag clear and observer removal happen once. parentDisposable.a()
        // still runs on every call.
        if (!this.disposed) {
            this.disposed = true;
            this.view.getView().setTag(2131296843, null);
            androidx.lifecycle.Y_2 lifecycle = this.lifecycle;
            if (lifecycle != null) {
                lifecycle.o(this);
            }
        }
        this.parentDisposable.a();
    }

    @Override
    public final void c(k6.e_2 content) {
        this.view.setOnViewTreeOwnersAvailable(new A.Z_2(this, 7, content));
    }

    @Override
    public final void g(androidx.lifecycle.w_2 source, androidx.lifecycle.q_2 event) {
        if (event == androidx.lifecycle.q_2.ON_DESTROY) {
            a();
        } else {
            // Events other than ON_CREATE and ON_DESTROY are ignored.
            if (event != androidx.lifecycle.q_2.ON_CREATE || this.disposed) {
                return;
            }
            c(this.content);
        }
    }
}
