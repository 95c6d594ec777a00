/*
 * Stores a coroutine context as a chain of nodes, each holding one element plus the older context
 * in left, ending in a plain element. Lookups walk from the outermost node inward, while fold runs
 * the other way so the oldest element comes first. minusKey and plus build new chains instead of
 * changing this one. Equality ignores order by comparing element counts and then checking that
 * each element is present.
 */
package kotlin.coroutines

import java.io.Serializable

class CombinedContext(
    @JvmField val element: Element,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun <E : Element> get(key: Key<E>): E? {
        // Walks inward iteratively; the first node whose element matches wins, and the plain tail
        // answers last.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // A match in the outer element means dropping it leaves just left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Same instance means the key was absent below, so this node is reused; an emptied
            // left leaves only the element.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    // Number of elements in this chain.
    private fun size(): Int {
        var cur = this
        // Starts at 2 because the innermost node holds its own element plus a plain element as
        // left.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean =
        get(element.key) == element

    public override fun equals(other: Any?): Boolean =
        this === other || (other is CombinedContext && other.size() == size() &&
                other.containsAll(this))

    // Checks that every element of [context] is also present in this context.
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            // Every element of the other chain, including its plain tail, must be found here under
            // its own key.
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    public override fun hashCode(): Int =
        left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"

    public override operator fun plus(context: CoroutineContext): CoroutineContext {
        if (context === EmptyCoroutineContext) return this

        // The continuation interceptor is always kept at the outermost position.
        return context.fold(this as CoroutineContext) { acc, element ->
            val removed = acc.minusKey(element.key)
            // Each incoming element replaces any with the same key, then the interceptor is moved
            // outermost, e.g. [A, I] plus B gives [A, B, I].
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                val interceptor = removed[ContinuationInterceptor.Key]
                if (interceptor == null) {
                    CombinedContext(element, removed)
                } else {
                    val rest = removed.minusKey(ContinuationInterceptor.Key)
                    if (rest === EmptyCoroutineContext) {
                        CombinedContext(interceptor, element)
                    } else {
                        CombinedContext(interceptor, CombinedContext(element, rest))
                    }
                }
            }
        }
    }
}
