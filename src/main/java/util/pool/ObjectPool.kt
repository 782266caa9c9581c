/*
 * Keeps up to a fixed number of reusable objects as a stack. acquire takes the most recently
 * released object, or null when the pool is empty. release adds an object unless the pool is full,
 * in which case the object is dropped.
 */
package util.pool

class ObjectPool(maxSize: Int) {
    val items: Array<Any?>
    var size = 0

    init {
        // A size of zero or less throws IllegalArgumentException, and the no-argument constructor
        // uses 256.
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }

    fun acquire(): Any? {
        return if (size > 0) {
            val last = size - 1
            val item = items[last]
            items[last] = null
            size--
            item
        } else null
    }

    fun release(instance: Any) {
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    /**
     * Checks identity against every held item and throws IllegalStateException on a repeat. It
     * returns false when the pool is full.
     */
    fun releaseUnique(instance: Any): Boolean {
        var i = 0
        while (i < size) {
            check(items[i] !== instance) { "Already in the pool!" }
            i++
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }

    constructor() : this(256)
}
