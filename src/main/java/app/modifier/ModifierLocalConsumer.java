/*
 * Lets a modifier node read a modifier-local value by searching its ancestors for a consumer whose
 * provider holds the key. The search climbs the node's own chain from its parent, then each
 * enclosing layout node's chain from its tail. Delegating nodes are expanded into their matching
 * delegates on a local stack. getProvider defaults to the empty provider, so a consumer that does
 * not override it never answers any key.
 */
package app.modifier;

import app.chain.NodeChain;
import app.collection.MutableVector;
import app.node.DelegatableNode;
import app.node.DelegatingNode;
import app.node.LayoutNode;
import app.node.NodeChainKt;
import app.node.TailNode;
import app.ui.ModifierNode;

import com.google.android.gms.internal.play_billing.V0_2;
import com.google.android.gms.internal.play_billing.d1_2;

public interface ModifierLocalConsumer extends ModifierLocalNode, DelegatableNode {

    // Walks up through this node's ancestors, then those of parent layout nodes, and returns
    // the first provided value for the key; falls back to the key's default.
    @Override
    default Object findProvidedValue(ModifierLocalKey key) {
        final ModifierNode node = ((ModifierNode) this).node;
        final boolean attached = node.isAttached;
        // Reading from an unattached node ends the call with an exception here.
        if (!attached) {
            V0_2.P("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        // The search starts at the parent, so this node's own provider is never consulted.
        ModifierNode ancestor = node.parent;
        LayoutNode layoutNode = NodeChainKt.findLayoutNode(this);
        while (layoutNode != null) {
            // A layout node whose head lacks kind bit 0x20 in aggregateChildKindSet is skipped
            // without walking its chain.
            if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x20) != 0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindSet & 0x20) != 0) {
                        ModifierNode candidate = ancestor;
                        MutableVector stack = null;
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer consumer = (ModifierLocalConsumer) candidate;
                                // The first ancestor whose provider answers true wins, so a nearer
                                // provider shadows farther ones for the same key.
                                if (consumer.getProvider().D(key)) {
                                    return consumer.getProvider().N(key);
                                }
                            } else if ((candidate.kindSet & 0x20) != 0 && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x20) != 0) {
                                        // The first matching delegate is examined next, in place;
                                        // from the second match on, the pending candidate and
                                        // every further match go onto the stack.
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
                            // When a consumer does not hold the key, or a node has no single
                            // matching delegate, the next node to examine is taken from the stack.
                            candidate = NodeChainKt.popFrom(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    // Moving up, the search restarts at the tail of the parent layout node's
                    // chain; with no parent or no chain, the walk ends.
                    ancestor = (TailNode) nodes.tail;
                    continue;
                }
            }
            ancestor = null;
        }
        // When no provider is found anywhere, the key's function supplies the default value.
        return key.key.invoke();
    }

    default d1_2 getProvider() {
        return EmptyModifierLocalProvider.INSTANCE;
    }
}
