/*
 * first and last are the constructor's start and endInclusive exactly as given, with step stored
 * alongside.
 */
package unnamed

/**
 * A progression of Long values from [first] towards [last] by [step]; the base that [LongRange] builds on.
 */
public open class LongProgression(start: Long, endInclusive: Long, public val step: Long) {
    public val first: Long = start

    public val last: Long = endInclusive
}
