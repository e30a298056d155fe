/*
 * Hash set of non-null objects that uses open addressing with linear probing in a power-of-two
 * table. add probes from the hashed slot, and once the set is 75% full it doubles the table and
 * rehashes every entry. removeAndShift deletes by moving later entries back, so probe chains stay
 * unbroken. The fields are public and shared with callers.
 */
package rxutil;

public final class ObjectSet<T> {

    /**
     * Always the table length minus one, so hash & mask picks a slot.
     */
    public int mask;
    public int size;
    /**
     * The resize threshold is 75% of capacity: 12 for the initial 16 slots.
     */
    public int maxSize;
    public T[] table;

    public boolean add(T value) {
        T[] keys = this.table;
        int currentMask = this.mask;
        // The value must be non-null, because hashCode is called on it.
        int index = hash(value.hashCode()) & currentMask;
        T existing = keys[index];
        if (existing != null) {
            if (existing.equals(value)) {
                return false;
            }
            // Linear probing until a free slot or an equal element is found
            while (true) {
                index = (index + 1) & currentMask;
                T probe = keys[index];
                if (probe == null) {
                    break;
                }
                if (probe.equals(value)) {
                    return false;
                }
            }
        }
        keys[index] = value;
        int newSize = this.size + 1;
        this.size = newSize;
        // The table grows once size reaches maxSize; for example, the 12th insert into 16 slots
        // doubles the table to 32 with a threshold of 24.
        if (newSize < this.maxSize) {
            return true;
        }
        // Double the capacity and re-insert every element
        T[] oldKeys = this.table;
        int length = oldKeys.length;
        int newCapacity = length << 1;
        int newMask = newCapacity - 1;
        Object[] newKeys = new Object[newCapacity];
        // Walks the old table downward and moves one non-null entry per count until all newSize
        // entries are placed.
        while (true) {
            int remaining = newSize - 1;
            if (newSize != 0) {
                do {
                    length--;
                } while (oldKeys[length] == null);
                int slot = hash(oldKeys[length].hashCode()) & newMask;
                if (newKeys[slot] != null) {
                    do {
                        slot = newMask & (slot + 1);
                    } while (newKeys[slot] != null);
                }
                newKeys[slot] = oldKeys[length];
                newSize = remaining;
            } else {
                this.mask = newMask;
                this.maxSize = (int) (newCapacity * 0.75f);
                this.table = (T[]) newKeys;
                return true;
            }
        }
    }

    public static int hash(int value) {
        // The multiply spreads the bits, and the xor folds the high half into the low bits that
        // the mask keeps.
        int h = value * (-1640531527);
        return h ^ (h >>> 16);
    }

    public ObjectSet() {
        // 32 minus the leading zeros of 15 is 4, which gives 16 slots and a mask of 15.
        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
        this.mask = capacity - 1;
        this.maxSize = (int) (capacity * 0.75f);
        this.table = (T[]) new Object[capacity];
    }

    /**
     * The caller passes the occupied slot to clear, plus the table and mask. size is decremented
     * without any check, and the method always returns true.
     */
    public boolean removeAndShift(int index, T[] keys, int tableMask) {
        this.size--;
        while (true) {
            int next = index + 1;
            while (true) {
                next &= tableMask;
                T entry = keys[next];
                if (entry == null) {
                    keys[index] = null;
                    return true;
                }
                int slot = hash(entry.hashCode()) & tableMask;
                // Move the entry into the freed slot if its home slot does not lie between them
                boolean move;
                // An entry moves back unless its home slot lies cyclically in (index, next]. With
                // mask 15, index 3 and next 4, an entry whose home is 3 moves, while one whose
                // home is 4 stays.
                if (index <= next) {
                    move = index >= slot || slot > next;
                } else {
                    move = index >= slot && slot > next;
                }
                if (move) {
                    keys[index] = entry;
                    index = next;
                    break;
                }
                next++;
            }
        }
    }
}
