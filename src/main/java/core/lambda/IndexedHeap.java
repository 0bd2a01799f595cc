/*
 * Binary min-heap of ContactsCallback nodes kept in an array. Each node records its array index
 * and its owning heap, so it can be removed from any position. insert appends at the end and sifts
 * up, while removeAt moves the last node into the gap and sifts it up or down. swap is the only
 * place that moves nodes, and it keeps each node's index equal to its slot. The node count lives
 * in a volatile field that is read and written through a static field updater.
 */
package core.lambda;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import runtime.ContactsCallback;
import runtime.HeapOwner;
import runtime.KotlinIntrinsics;

public class IndexedHeap {
    private volatile int _size$volatile;
    /**
     * The updater is bound by field name in the static block, so renaming _size$volatile makes
     * class initialization fail.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater;
    /**
     * Null until the first insert; slots at or beyond the current size hold null.
     */
    public ContactsCallback[] items;
    
    public final void insert(ContactsCallback node) {
        node.setHeap((HeapOwner)this);
        ContactsCallback[] items = this.items;
        if (items == null) {
            // The array starts at capacity 4 on first use.
            items = new ContactsCallback[4];
            this.items = items;
        }
        else if (IndexedHeap.sizeUpdater.get((Object)this) >= items.length) {
            // A full array is doubled, so inserting a fifth node grows capacity from 4 to 8.
            Object[] copy = Arrays.copyOf(items, IndexedHeap.sizeUpdater.get((Object)this) * 2);
            KotlinIntrinsics.checkValueNotNull(copy, "copyOf(...)");
            items = (ContactsCallback[])copy;
            this.items = items;
        }
        // The old size is the new node's slot: the node is written there, given that index, then
        // sifted up from it.
        final int position = IndexedHeap.sizeUpdater.get((Object)this);
        IndexedHeap.sizeUpdater.set((Object)this, position + 1);
        items[position] = node;
        node.index = position;
        this.siftUp(position);
    }
    
    // Moves the last node into the freed slot, then restores the heap order around it.
    public final ContactsCallback removeAt(final int index) {
        final ContactsCallback[] items = this.items;
        KotlinIntrinsics.checkNotNull((Object)items);
        // Decrementing first makes the size equal the index of the last node, which is both the
        // swap source and the slot cleared at the end.
        IndexedHeap.sizeUpdater.set((Object)this, IndexedHeap.sizeUpdater.get((Object)this) - 1);
        while (true) {
            // When index is already the last slot, nothing is swapped and the node there is simply
            // removed.
            if (index < IndexedHeap.sizeUpdater.get((Object)this)) {
                this.swap(index, IndexedHeap.sizeUpdater.get((Object)this));
                // The parent of slot i is (i - 1) / 2, so slot 5 has parent 2.
                final int parent = (index - 1) / 2;
                if (index > 0) {
                    final ContactsCallback node = items[index];
                    KotlinIntrinsics.checkNotNull((Object)node);
                    final ContactsCallback parentNode = items[parent];
                    KotlinIntrinsics.checkNotNull((Object)parentNode);
                    // A moved node smaller than its parent goes up instead of down. It cannot then
                    // be larger than its children, because they were at least as large as the
                    // removed node, which was at least as large as that parent.
                    if (node.compareTo(parentNode) < 0) {
                        this.swap(index, parent);
                        this.siftUp(parent);
                        break;
                    }
                }
                // Otherwise the node sinks; the children of slot c are 2c + 1 and 2c + 2, so slot
                // 1 looks at slots 3 and 4.
                int current = index;
                while (true) {
                    final int left = current * 2 + 1;
                    if (left >= IndexedHeap.sizeUpdater.get((Object)this)) {
                        break;
                    }
                    final ContactsCallback[] currentItems = this.items;
                    KotlinIntrinsics.checkNotNull((Object)currentItems);
                    final int right = left + 1;
                    int child;
                    if (right < IndexedHeap.sizeUpdater.get((Object)this)) {
                        final ContactsCallback rightNode = currentItems[right];
                        KotlinIntrinsics.checkNotNull((Object)rightNode);
                        final ContactsCallback leftNode = currentItems[left];
                        KotlinIntrinsics.checkNotNull((Object)leftNode);
                        // The smaller child is chosen, and on a tie the left one.
                        if (rightNode.compareTo(leftNode) < 0) {
                            child = right;
                        }
                        else {
                            child = left;
                        }
                    }
                    else {
                        child = left;
                    }
                    final ContactsCallback currentNode = currentItems[current];
                    KotlinIntrinsics.checkNotNull((Object)currentNode);
                    final ContactsCallback childNode = currentItems[child];
                    KotlinIntrinsics.checkNotNull((Object)childNode);
                    // Sinking stops once the node is no larger than its smaller child, so equal
                    // nodes are not reordered.
                    if (currentNode.compareTo(childNode) <= 0) {
                        break;
                    }
                    this.swap(current, child);
                    current = child;
                }
            }
            break;
        }
        final ContactsCallback removed = items[IndexedHeap.sizeUpdater.get((Object)this)];
        KotlinIntrinsics.checkNotNull((Object)removed);
        // Clearing the heap link and setting index to -1 marks the node as no longer in any heap.
        removed.setHeap((HeapOwner)null);
        removed.index = -1;
        // The slot is nulled so the array holds no reference to the removed node.
        items[IndexedHeap.sizeUpdater.get((Object)this)] = null;
        return removed;
    }
    
    public final void siftUp(int index) {
        while (index > 0) {
            final ContactsCallback[] items = this.items;
            KotlinIntrinsics.checkNotNull((Object)items);
            final int parent = (index - 1) / 2;
            final Comparable parentNode = items[parent];
            KotlinIntrinsics.checkNotNull((Object)parentNode);
            final ContactsCallback node = items[index];
            KotlinIntrinsics.checkNotNull((Object)node);
            // Equal nodes stop the climb, so a new node never passes an equal one.
            if (parentNode.compareTo(node) <= 0) {
                return;
            }
            this.swap(index, parent);
            index = parent;
        }
    }
    
    /**
     * Updating both index fields here keeps each node's stored index matching its array slot.
     */
    public final void swap(final int first, final int second) {
        final ContactsCallback[] items = this.items;
        KotlinIntrinsics.checkNotNull((Object)items);
        final ContactsCallback secondNode = items[second];
        KotlinIntrinsics.checkNotNull((Object)secondNode);
        final ContactsCallback firstNode = items[first];
        KotlinIntrinsics.checkNotNull((Object)firstNode);
        items[first] = secondNode;
        items[second] = firstNode;
        secondNode.index = first;
        firstNode.index = second;
    }
    
    static {
        sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(IndexedHeap.class, "_size$volatile");
    }
}
