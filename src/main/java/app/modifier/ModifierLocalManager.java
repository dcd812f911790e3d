/*
 * Tracks modifier-local bookkeeping for one owner: four growable vectors for providers, consumers,
 * invalidated layout nodes and pending providers, plus a dirty flag. scheduleUpdate marks the
 * manager dirty and queues a ScheduleUpdateTask on the owner's modifierLocalUpdates list; while
 * the flag stays set, further calls queue nothing. visitSubtreeIf is a static depth-first search
 * that gathers the listening providers of a key below a node. It stops at any branch that already
 * provides that key.
 */
package app.modifier;

import app.billing.AndroidOwner;
import app.collection.MutableVector;
import app.node.DelegatingNode;
import app.node.LayoutNode;
import app.node.ModifierLocalProviderNode;
import app.node.NodeChainKt;
import app.node.Owner;
import app.runtime.ScheduleUpdateTask;
import app.ui.ModifierNode;

import com.google.android.gms.internal.play_billing.V0_2;

import java.util.HashSet;

public final class ModifierLocalManager {

    public final MutableVector consumers;
    public boolean dirty;
    public final MutableVector invalidatedNodes;
    public final MutableVector pendingProviders;
    public final MutableVector providers;
    public final Owner owner;

    public ModifierLocalManager(Owner owner) {
        this.owner = owner;
        // Each vector starts from a 16-slot backing array.
        this.providers = new MutableVector(new ModifierLocalProviderNode[16]);
        this.consumers = new MutableVector(new ModifierLocalKey[16]);
        this.invalidatedNodes = new MutableVector(new LayoutNode[16]);
        this.pendingProviders = new MutableVector(new ModifierLocalKey[16]);
        return;
    }

    // Collects listening providers below the given node that provide the key; a branch stops
    // descending once a consumer's provider already holds the key.
    public static void visitSubtreeIf(ModifierNode modifier, ModifierLocalKey key, HashSet set) {
        final ModifierNode node = modifier.node;
        // The search requires an attached node; otherwise it ends with an exception.
        if (!node.isAttached) {
            V0_2.Q("visitSubtreeIf called on an unattached node");
            throw null;
        }
        final MutableVector branches = new MutableVector(new ModifierNode[16]);
        final ModifierNode child = node.child;
        // Seeds the stack with the node's direct child or, when there is none, with whatever
        // pushChildren pushes for the node.
        if (child == null) {
            NodeChainKt.pushChildren(branches, node);
        } else {
            branches.add(child);
        }
        outer:
        while (branches.isNotEmpty()) {
            // Taking from the end makes the branches a stack, so the walk is depth-first.
            final ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
            if ((branch.aggregateChildKindSet & 0x20) != 0) {
                for (ModifierNode current = branch; current != null; current = current.child) {
                    if ((current.kindSet & 0x20) != 0) {
                        MutableVector stack = null;
                        ModifierNode candidate = current;
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer consumer = (ModifierLocalConsumer) candidate;
                                if (consumer instanceof ModifierLocalProviderNode) {
                                    final ModifierLocalProviderNode providerNode = (ModifierLocalProviderNode) consumer;
                                    // Only providers whose value is a ModifierLocalListener and
                                    // whose keys include this key are collected; the HashSet drops
                                    // duplicates.
                                    if (providerNode.value instanceof ModifierLocalListener && providerNode.keys.contains(key)) {
                                        set.add(consumer);
                                    }
                                }
                                // A consumer whose own provider holds the key shadows everything
                                // beneath it: the rest of this branch and its children are
                                // skipped.
                                if (consumer.getProvider().D(key)) {
                                    continue outer;
                                }
                            } else if ((candidate.kindSet & 0x20) != 0 && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x20) != 0) {
                                        // Delegates are handled as in findProvidedValue: a single
                                        // match is examined next directly, and several matches go
                                        // onto the stack.
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeChainKt.popFrom(stack);
                        }
                    }
                }
            }
            // Reached only when no consumer in the branch held the key, so the search continues
            // into its children.
            NodeChainKt.pushChildren(branches, branch);
        }
    }

    public final void scheduleUpdate() {
        // The flag makes scheduling idempotent: only the first call while dirty is false creates
        // and queues a task.
        if (!this.dirty) {
            this.dirty = true;
            final ScheduleUpdateTask scheduleUpdateTask = new ScheduleUpdateTask(16, this);
            // The owner must be an AndroidOwner; otherwise the cast throws ClassCastException.
            final MutableVector updates = ((AndroidOwner) this.owner).modifierLocalUpdates;
            if (!updates.contains(scheduleUpdateTask)) {
                updates.add(scheduleUpdateTask);
            }
        }
    }
}
