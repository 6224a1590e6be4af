package unnamed

public class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive, 1), ClosedRange<Long> {

    public override val start: Long get() = first

    override public val endInclusive: Long get() = last

	/**
     * Checks if the range is empty.
     *
     * The range is empty if its start value is greater than the end value.
     */
    override public fun isEmpty(): Boolean = first > last

	// Two empty ranges are equal regardless of their bounds
	override fun equals(other: Any?): Boolean =
		other is LongRange && (isEmpty() && other.isEmpty() ||
				first == other.first && last == other.last)

	/**
	 * Every empty range hashes to -1, matching equals, which treats all empty ranges as equal.
	 */
	override fun hashCode(): Int =
		if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

	/**
	 * Example: an empty range prints as "1..0".
	 */
	override fun toString(): String = "$first..$last"

	public companion object {
		// Builds an empty range when the class is loaded; the result is not kept
		init {
			LongRange(1, 0)
		}
	}

}
