/*
 * Holds one scan step; sizeText is computed from fileSize only at construction, so a later change
 * to fileSize needs sizeText reassigned.
 */
package unnamed

/**
 * One home scan step: state 1 while scanning, 2 or 3 when it ends.
 */
data class ScanState(
    var fileSize: Long,
    var state: Int,
    val tips: String,
    val appVersion: String?,
    val sourceId: String?
) {
    var appName: String? = null
    var sizeText: String = computeFileSize(fileSize)

    fun updateState(state: Int) {
        this.state = state
    }
}

/** Bytes as "0B", "1.5KB", "12.3MB", "2.0GB". */
fun computeFileSize(size: Long): String {
    if (size < 1024) {
        return "${size}B"
    }
    var value = size.toDouble()
    for (unit in arrayOf("KB", "MB", "GB")) {
        value /= 1024
        // GB is the last unit: 3,221,225,472 bytes gives "3.0GB", and 1536 bytes gives "1.5KB"
        // after one division.
        if (value < 1024 || unit == "GB") {
            return String.format(java.util.Locale.US, "%.1f%s", value, unit)
        }
    }
    return "${size}B"
}
